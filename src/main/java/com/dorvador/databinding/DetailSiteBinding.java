/*
 * Wraps the detail-site layout: a root FrameLayout holding a WebViewEx, a SwipeRefreshLayout and
 * backward and forward buttons, with one bound variable, an Entry. setEntry or setVariable stores
 * the entry and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings clears the bits
 * under the lock and, when either is set, hands the web view and the entry to
 * DetailPagerAdapterBinder.setDetailSiteUrl. Instances come from inflate or bind, which reject a
 * root whose tag isn't this layout's.
 */
package com.dorvador.databinding;

import android.databinding.ViewDataBinding;
import android.util.Log;

import com.dorvador.R;

public class DetailSiteBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private static final String TAG = "BINDER";
    public final com.dorvador.widgets.MaterialRippleLayout backwardBtn;
    public final android.support.v4.widget.SwipeRefreshLayout contentSrl;
    public final com.dorvador.widgets.WebViewEx detailWv;
    public final com.dorvador.widgets.MaterialRippleLayout forwardBtn;
    public final android.widget.FrameLayout siteFl;
    private long mDirtyFlags = -1L;
    private com.dorvador.ds.Entry mEntry;

    public DetailSiteBinding(android.view.View root) {
        super(null, root, 0);
        // Five slots: the root and the web view, at 0 and 1, are found through binding tags, and
        // slots 2 to 4 through the ids in the static block.
        final Object[] bindings = mapBindings(null, root, 5, sIncludes, sViewsWithIds);
        setRootTag(root);
        this.backwardBtn = (com.dorvador.widgets.MaterialRippleLayout) bindings[3];
        this.contentSrl = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.detailWv = (com.dorvador.widgets.WebViewEx) bindings[1];
        // The web view's binding tag is cleared once mapBindings has found it.
        this.detailWv.setTag(null);
        this.forwardBtn = (com.dorvador.widgets.MaterialRippleLayout) bindings[4];
        this.siteFl = (android.widget.FrameLayout) bindings[0];
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes the first pass call setDetailSiteUrl even when no entry has been
            // set, passing null.
            mDirtyFlags = 0x2L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private void log(String msg, long flag) {
        Log.d(TAG, msg + ":" + Long.toHexString(flag));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only BR.entry is handled, and other ids return false.
            case com.dorvador.BR.entry:
                // The cast throws ClassCastException for a value that isn't an Entry; null passes
                // through.
                setEntry((com.dorvador.ds.Entry) variable);
                return true;
        }
        return false;
    }

    public void setEntry(com.dorvador.ds.Entry entry) {
        this.mEntry = entry;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public com.dorvador.ds.Entry getEntry() {
        return mEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Entry fields aren't observed; a changed Entry reaches the web view only after another
        // setEntry or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then clearing under the lock lets a setEntry that runs during this pass keep
            // its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvador.ds.Entry entry = mEntry;

        if ((dirtyFlags & 0x3L) != 0) {
            // The entry can be null here, e.g. on the first pass after construction.
            com.dorvador.app.adapters.DetailPagerAdapterBinder.setDetailSiteUrl(
                    this.detailWv, entry);
        }
    }
    public static DetailSiteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.fragment_detail_site, root, attachToRoot));
    }
    public static DetailSiteBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_detail_site, null, false));
    }
    public static DetailSiteBinding bind(android.view.View view) {
        // A tag mismatch or a missing tag throws before the binding is constructed.
        if (!"layout/fragment_detail_site_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailSiteBinding(view);
    }
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_srl, 2);
        sViewsWithIds.put(R.id.backward_btn, 3);
        sViewsWithIds.put(R.id.forward_btn, 4);
    }
}
