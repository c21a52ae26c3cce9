/*
 * Binds the root, pager and bookmark button of the activity_detail layout into fields and carries
 * one variable, a DetailPagerAdapter, which it hands to DetailPagerAdapterBinder together with the
 * pager. Setting the adapter stores it, raises a dirty bit and asks for a rebind; executeBindings
 * later snapshots the bits and applies the adapter if a relevant bit is set. The constructor marks
 * the whole binding dirty, so the first pass calls the binder even when no adapter was ever set.
 */
package com.dorvador.databinding;

import android.databinding.ViewDataBinding;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvador.R;
import com.dorvador.app.adapters.DetailPagerAdapter;
import com.dorvador.app.adapters.DetailPagerAdapterBinder;

public class ActivityDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bookmark_btn, 2);
    }

    // views
    public final com.software.shell.fab.ActionButton bookmarkBtn;
    public final android.widget.FrameLayout errorContent;
    public final android.support.v4.view.ViewPager detailPager;
    // variables
    private DetailPagerAdapter mDetailPagerAdapter;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityDetailBinding(View root) {
        super(null, root, 0);
        // Three slots: 0 is the root errorContent, 2 is the mapped bookmark button, and 1, which
        // no listed id names, is the pager, whose tag is cleared right after it is captured.
        final Object[] bindings = mapBindings(null, root, 3, sIncludes, sViewsWithIds);
        this.bookmarkBtn = (com.software.shell.fab.ActionButton) bindings[2];
        this.detailPager = (android.support.v4.view.ViewPager) bindings[1];

        this.detailPager.setTag(null);
        this.errorContent = (android.widget.FrameLayout) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything, while bit 0x1, set by setDetailPagerAdapter, means the
     * adapter changed.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
    }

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
        // BR.detailPagerAdapter selects the adapter; a value of another type throws
        // ClassCastException, while null is accepted.
        if (com.dorvador.BR.detailPagerAdapter == variableId) {
            setDetailPagerAdapter((DetailPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is raised, then requestRebind schedules
     * executeBindings to apply it.
     */
    public void setDetailPagerAdapter(DetailPagerAdapter detailPagerAdapter) {
        this.mDetailPagerAdapter = detailPagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public DetailPagerAdapter getDetailPagerAdapter() {
        return mDetailPagerAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DetailPagerAdapter detailPagerAdapter = mDetailPagerAdapter;
        // Mask 0x3 tests both bits. Example: right after construction the flags are 0x2, so the
        // pass calls the binder with a null adapter; once a pass has cleared them,
        // setDetailPagerAdapter leaves 0x1 and the binder receives the new adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                DetailPagerAdapterBinder.setDetailPagerAdapter(detailPager, detailPagerAdapter);
        }
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_detail, root, attachToRoot));
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_detail, null, false));
    }

    public static ActivityDetailBinding bind(View view) {
        if (!"layout/activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailBinding(view);
    }
}
