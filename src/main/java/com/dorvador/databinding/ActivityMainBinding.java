/*
 * Binds the activity_main layout, with its drawer, sliding pane, toolbar, tabs, swipe-refresh list
 * and add-tab controls, into public fields, and carries one variable, an EntriesAdapter. The root,
 * a DrawerLayout, takes slot 0 of the array that mapBindings fills and the entries RecyclerView
 * takes slot 1; every other view comes through the id table. Setting the adapter records it,
 * raises dirty bit 0x1 and requests a rebind; executeBindings then passes the RecyclerView and
 * adapter to EntriesAdapterBinder whenever bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.dorvador.databinding;

import android.databinding.ViewDataBinding;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvador.R;
import com.dorvador.app.adapters.EntriesAdapter;
import com.dorvador.app.adapters.EntriesAdapterBinder;

public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    /**
     * Sixteen ids are paired with slots 2 through 17; slots 0 and 1, the root and the entries
     * list, are not listed.
     */
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sliding_pane_layout, 2);
        sViewsWithIds.put(R.id.bookmark_list_container_fl, 3);
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.error_content, 7);
        sViewsWithIds.put(R.id.content_srl, 8);
        sViewsWithIds.put(R.id.del, 9);
        sViewsWithIds.put(R.id.fab, 10);
        sViewsWithIds.put(R.id.add_tab_v, 11);
        sViewsWithIds.put(R.id.new_tab_label_tv, 12);
        sViewsWithIds.put(R.id.add_tab_op_ll, 13);
        sViewsWithIds.put(R.id.close_add_tab_btn, 14);
        sViewsWithIds.put(R.id.save_added_tab_btn, 15);
        sViewsWithIds.put(R.id.nav_view, 16);
        sViewsWithIds.put(R.id.app_list_fl, 17);
    }

    // views
    public final android.widget.LinearLayout addTabOpLl;
    public final com.dorvador.widgets.RevealLayout addTabV;
    public final android.widget.FrameLayout appListFl;
    public final android.widget.FrameLayout bookmarkListContainerFl;
    public final android.widget.ImageButton closeAddTabBtn;
    public final android.support.v4.widget.SwipeRefreshLayout contentSrl;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final com.software.shell.fab.ActionButton del;
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final android.support.v7.widget.RecyclerView entriesRv;
    public final android.widget.FrameLayout errorContent;
    public final com.software.shell.fab.ActionButton fab;
    public final android.support.design.widget.NavigationView navView;
    public final android.widget.EditText newTabLabelTv;
    public final android.widget.ImageButton saveAddedTabBtn;
    public final android.support.v4.widget.SlidingPaneLayout slidingPaneLayout;
    public final android.support.design.widget.TabLayout tabs;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private EntriesAdapter mEntriesAdapter;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(View root) {
        super(null, root, 0);
        // 18 is the slot count, one more than the highest index 17; a view whose class differs
        // from its cast throws ClassCastException during construction.
        final Object[] bindings = mapBindings(null, root, 18, sIncludes, sViewsWithIds);
        this.addTabOpLl = (android.widget.LinearLayout) bindings[13];
        this.addTabV = (com.dorvador.widgets.RevealLayout) bindings[11];
        this.appListFl = (android.widget.FrameLayout) bindings[17];
        this.bookmarkListContainerFl = (android.widget.FrameLayout) bindings[3];
        this.closeAddTabBtn = (android.widget.ImageButton) bindings[14];
        this.contentSrl = (android.support.v4.widget.SwipeRefreshLayout) bindings[8];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[4];
        this.del = (com.software.shell.fab.ActionButton) bindings[9];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.entriesRv = (android.support.v7.widget.RecyclerView) bindings[1];

        // The list's tag is cleared once the view is captured; the root gets its own tag from
        // setRootTag below.
        this.entriesRv.setTag(null);
        this.errorContent = (android.widget.FrameLayout) bindings[7];
        this.fab = (com.software.shell.fab.ActionButton) bindings[10];
        this.navView = (android.support.design.widget.NavigationView) bindings[16];
        this.newTabLabelTv = (android.widget.EditText) bindings[12];
        this.saveAddedTabBtn = (android.widget.ImageButton) bindings[15];
        this.slidingPaneLayout = (android.support.v4.widget.SlidingPaneLayout) bindings[2];
        this.tabs = (android.support.design.widget.TabLayout) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, dropping any pending 0x1; nothing is lost because the 0x3
     * mask in executeBindings treats both bits alike. No rebind is scheduled here.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
    }

    /**
     * Returns true from construction until the next executeBindings pass, and again after each
     * adapter change.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    private void log(String logTag, long flagToCheck) {
        Log.d("BINDER", logTag + ":" + Long.toHexString(flagToCheck));
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.entriesAdapter selects the entries adapter; other ids return false so the caller knows
        // the variable does not belong here, and a value of the wrong type throws
        // ClassCastException.
        if (com.dorvador.BR.entriesAdapter == variableId) {
            setEntriesAdapter((EntriesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null adapter is accepted and reaches EntriesAdapterBinder on the next pass like any other
     * value.
     */
    public void setEntriesAdapter(EntriesAdapter entriesAdapter) {
        this.mEntriesAdapter = entriesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public EntriesAdapter getEntriesAdapter() {
        return mEntriesAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setter running meanwhile raises its
     * bit for the following pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EntriesAdapter entriesAdapter = mEntriesAdapter;
        // Example: just after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the binder
        // runs; when nothing has changed since the last pass the flags are 0 and the call is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                EntriesAdapterBinder.setEntriesBinder(entriesRv, entriesAdapter);
        }
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_main, root, attachToRoot));
    }

    /**
     * With no parent the root is not attached, and its layout parameters are not resolved against
     * any container.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Accepts only a root tagged layout/activity_main_0, so a view from another layout fails here
     * with RuntimeException rather than with a cast error later.
     */
    public static ActivityMainBinding bind(View view) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(view);
    }
}
