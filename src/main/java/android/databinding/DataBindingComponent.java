package android.databinding;

/**
 * The component that DataBindingUtil hands to the bindings; this app's binding adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
