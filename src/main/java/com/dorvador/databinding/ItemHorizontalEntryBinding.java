/*
 * Binds one Entry to a horizontal card: the title text, a relative date such as "5 minutes ago", a
 * thumbnail URL passed to EntriesAdapterBinder.loadImage, and a click listener on the ripple
 * container from EntriesAdapterBinder.setEntryClickListener. setEntry or setVariable sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears the bits under the lock
 * and recomputes everything when either bit is set. Unlike the grid card, this binding never
 * changes the thumbnail's visibility.
 */
package com.dorvador.databinding;

import android.databinding.ViewDataBinding;
import android.util.Log;

import com.dorvador.R;

public class ItemHorizontalEntryBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private static final String TAG = "BINDER";
    public final com.dorvador.widgets.MaterialRippleLayout contentV;
    private final android.support.v7.widget.CardView mboundView0;
    private final com.dorvador.widgets.FontTextView mboundView2;
    private final com.dorvador.widgets.FontTextView mboundView3;
    public final com.dorvador.widgets.AdjustViewBoundsImageView thumbIv;
    private long mDirtyFlags = -1L;
    private com.dorvador.ds.Entry mEntry;

    public ItemHorizontalEntryBinding(android.view.View root) {
        super(null, root, 0);
        // Five slots, all from binding tags since sViewsWithIds is null: 0 is the card, 1 the
        // ripple container, 2 the title, 3 the date and 4 the thumbnail.
        final Object[] bindings = mapBindings(null, root, 5, sIncludes, sViewsWithIds);
        setRootTag(root);
        this.contentV = (com.dorvador.widgets.MaterialRippleLayout) bindings[1];
        this.contentV.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView2 = (com.dorvador.widgets.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorvador.widgets.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.thumbIv = (com.dorvador.widgets.AdjustViewBoundsImageView) bindings[4];
        this.thumbIv.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes the first pass run with whatever entry is set, null included.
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
            case com.dorvador.BR.entry:
                // A non-Entry value makes the cast throw ClassCastException.
                setEntry((com.dorvador.ds.Entry) variable);
                return true;
        }
        return false;
    }

    public void setEntry(com.dorvador.ds.Entry entry) {
        this.mEntry = entry;
        synchronized (this) {
            // The bit is set before the rebind request, so the pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public com.dorvador.ds.Entry getEntry() {
        return mEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Entry fields aren't observed; only setEntry or invalidateAll refresh the card.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The name spells out the expression it holds; 60000L is DateUtils.MINUTE_IN_MILLIS, the
        // coarsest unit shown.
        java.lang.CharSequence androidTextDateUtilsGetRelativeTimeSpanStringEntryDateSystemCurrentTimeMillis60000L = null;
        com.dorvador.ds.Entry entry = null;
        java.lang.String entryImageUrl = null;
        java.lang.String entryTitle = null;
        // This stays 0 when the entry is null, and 0 is still formatted as a time.
        long entryDate = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during this pass keeps its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        entry = mEntry;

        if ((dirtyFlags & 0x3L) != 0) {

                if (entry != null) {
                    // read entry.imageUrl
                    entryImageUrl = entry.getImageUrl();
                }
                // The current time is read only during the pass, so the relative text stays fixed
                // until the next rebind; e.g. an entry dated 5 minutes before the pass shows "5
                // minutes ago" and keeps showing that.
                if (entry != null) {
                    // read entry.date
                    entryDate = entry.getDate();
                }


                // read DateUtils.getRelativeTimeSpanString(entry.date, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
                androidTextDateUtilsGetRelativeTimeSpanStringEntryDateSystemCurrentTimeMillis60000L = android.text.format.DateUtils.getRelativeTimeSpanString(entryDate, java.lang.System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS);
                if (entry != null) {
                    // read entry.title
                    entryTitle = entry.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The click listener is set first and may be given a null entry.
            com.dorvador.app.adapters.EntriesAdapterBinder.setEntryClickListener(this.contentV, entry);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setText(entryTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setText(androidTextDateUtilsGetRelativeTimeSpanStringEntryDateSystemCurrentTimeMillis60000L);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The visibility stays as the layout set it; loadImage gets the URL even when it is
            // null or empty.
            com.dorvador.app.adapters.EntriesAdapterBinder.loadImage(this.thumbIv, entryImageUrl);
        }
    }
    public static ItemHorizontalEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_horizontal_entry, root, attachToRoot));
    }
    public static ItemHorizontalEntryBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_horizontal_entry, null, false));
    }
    public static ItemHorizontalEntryBinding bind(android.view.View view) {
        // The root must carry the layout/item_horizontal_entry_0 tag; any other tag, or none,
        // throws.
        if (!"layout/item_horizontal_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHorizontalEntryBinding(view);
    }
    static {
        // Without an id table, every view this binding reads must be found through a binding tag.
        sViewsWithIds = null;
    }
}
