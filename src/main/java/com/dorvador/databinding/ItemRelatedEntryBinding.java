/*
 * Shows one Entry's title in a headline text view inside a ripple container. setEntry, or
 * setVariable with BR.entry, stores the entry, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the instance lock and then writes the title.
 * invalidateAll sets bit 0x2, so the first pass binds even when no entry has been set.
 */
package com.dorvador.databinding;

import android.databinding.ViewDataBinding;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvador.R;
import com.dorvador.ds.Entry;
import com.dorvador.widgets.FontTextView;
import com.dorvador.widgets.MaterialRippleLayout;

public class ItemRelatedEntryBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final MaterialRippleLayout contentV;
  public final FontTextView headlineTv;
  private Entry mEntry;
  private long mDirtyFlags = -1;
  public ItemRelatedEntryBinding(View view) {
    super(null, view, 0);
    // Collects the layout's 2 mapped views by index: index 0 is the ripple root and index 1 is the
    // headline.
    final Object[] bindings = mapBindings(null, view, 2, sIncludes, sViewsWithIds);
    setRootTag(view);
    this.contentV = (com.dorvador.widgets.MaterialRippleLayout) bindings[0];
    this.headlineTv = (com.dorvador.widgets.FontTextView) bindings[1];
    this.headlineTv.setTag(null);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2 without requesting a rebind, so hasPendingBindings turns
        // true and the next pass updates every view.
        mDirtyFlags = 0x2L;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  private void log(String msg, long mDirtyFlags) {
      Log.d("BINDER", msg + ":" + Long.toHexString(mDirtyFlags));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      case com.dorvador.BR.entry:
        setEntry((Entry) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setEntry(Entry entry) {
    this.mEntry = entry;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }
  public Entry getEntry() {
    return mEntry;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setEntry call that arrives mid-pass
      // marks a later pass instead of being lost. For example, construction leaves 0x2 and
      // setEntry makes it 0x3; 0x3 & 0x3 is nonzero, so the title is written and the flags go back
      // to 0.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String entryTitle = null;
    Entry entry = mEntry;

    if ((dirtyFlags & 0x3L) != 0) {
      if (entry != null) {
      entryTitle = entry.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.headlineTv.setText(entryTitle);
    }
  }
  public static ItemRelatedEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return bind(inflater.inflate(R.layout.item_related_entry, root, attachToRoot));
  }
  public static ItemRelatedEntryBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_related_entry, null, false));
  }
  public static ItemRelatedEntryBinding bind(View view) {
    // Accepts only a root view tagged for item_related_entry; any other tag throws, and the
    // message gives the tag that was found.
    if (!"layout/item_related_entry_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemRelatedEntryBinding(view);
  }
}
