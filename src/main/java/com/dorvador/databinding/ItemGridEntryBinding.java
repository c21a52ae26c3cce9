/*
 * Binds one Entry to a grid card. The title goes into a text view. The image URL decides whether
 * the thumbnail is shown and is also passed to EntriesAdapterBinder.loadImage. The ripple
 * container gets its click listener from EntriesAdapterBinder.setEntryClickListener. setEntry or
 * setVariable stores the entry and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * reads and clears the bits under the lock and recomputes every value when either bit is set.
 * inflate and bind produce an instance only for a root tagged as item_grid_entry.
 */
package com.dorvador.databinding;

import android.databinding.ViewDataBinding;
import android.util.Log;

import com.dorvador.R;

public class ItemGridEntryBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private static final String TAG = "BINDER";
    public final com.dorvador.widgets.MaterialRippleLayout contentV;
    /**
     * The root CardView is held privately, with no accessor.
     */
    private final android.support.v7.widget.CardView mboundView0;
    private final com.dorvador.widgets.FontTextView mboundView3;
    public final com.dorvador.widgets.AdjustViewBoundsImageView thumbIv;
    private long mDirtyFlags = -1L;
    private com.dorvador.ds.Entry mEntry;

    public ItemGridEntryBinding(android.view.View root) {
        super(null, root, 0);
        // Four slots, all found through binding tags because sViewsWithIds is null: 0 is the card,
        // 1 the ripple container, 2 the thumbnail and 3 the title.
        final Object[] bindings = mapBindings(null, root, 4, sIncludes, sViewsWithIds);
        setRootTag(root);
        this.contentV = (com.dorvador.widgets.MaterialRippleLayout) bindings[1];
        this.contentV.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView3 = (com.dorvador.widgets.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.thumbIv = (com.dorvador.widgets.AdjustViewBoundsImageView) bindings[2];
        this.thumbIv.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 forces the first pass to run even with no entry set; with a null entry
            // the title is null and the thumbnail is GONE.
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
                // The cast throws ClassCastException for a value that isn't an Entry; null is
                // accepted.
                setEntry((com.dorvador.ds.Entry) variable);
                return true;
        }
        return false;
    }

    public void setEntry(com.dorvador.ds.Entry entry) {
        this.mEntry = entry;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled pass picks it up.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public com.dorvador.ds.Entry getEntry() {
        return mEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Entry fields aren't observed; the card changes only after setEntry or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.String entryImageUrl = null;
        boolean entryImageUrlIsEmpty = false;
        int androidVisibleEntryImageUrlEmptyOrNull = 0;
        com.dorvador.ds.Entry entry = null;
        java.lang.String entryTitle = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setEntry that runs during this pass sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        entry = mEntry;

        if ((dirtyFlags & 0x3L) != 0) {

                if (entry != null) {
                    // read entry.imageUrl
                    entryImageUrl = entry.getImageUrl();
                }


                // read TextUtils.isEmpty(entry.imageUrl)
                entryImageUrlIsEmpty = android.text.TextUtils.isEmpty(entryImageUrl);
                // Bit 0x8 marks an empty URL and 0x4 a non-empty one; they go only into the local
                // copy, since mDirtyFlags was already cleared.
                if(entryImageUrlIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }


                // read TextUtils.isEmpty(entry.imageUrl) ? View.GONE : View.VISIBLE
                androidVisibleEntryImageUrlEmptyOrNull = ((entryImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if (entry != null) {
                    // read entry.title
                    entryTitle = entry.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is set first and may be given a null entry.
            com.dorvador.app.adapters.EntriesAdapterBinder.setEntryClickListener(this.contentV, entry);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setText(entryTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // An imageUrl that is null or "" gives GONE, so the thumbnail takes no space. Any
            // non-empty URL gives VISIBLE.
            this.thumbIv.setVisibility(androidVisibleEntryImageUrlEmptyOrNull);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage is called even for a null or empty URL, after the visibility step has
            // already set the thumbnail to GONE.
            com.dorvador.app.adapters.EntriesAdapterBinder.loadImage(this.thumbIv, entryImageUrl);
        }
    }
    public static ItemGridEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_grid_entry, root, attachToRoot));
    }
    public static ItemGridEntryBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_grid_entry, null, false));
    }
    public static ItemGridEntryBinding bind(android.view.View view) {
        // Any other tag, including a missing one, throws.
        if (!"layout/item_grid_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridEntryBinding(view);
    }
    static {
        // With no id table, no views are matched by id, so each bound view must carry a binding
        // tag.
        sViewsWithIds = null;
    }
}
