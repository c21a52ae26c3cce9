/*
 * Binds one Entry to a card without an image that shows title, kwic text, vote count and a
 * relative timestamp. EntriesAdapterBinder.setEntryClickListener puts a click handler on the
 * ripple container. setEntry stores the entry, marks dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings takes and clears the flags under
 * the lock, reads each entry field once and writes all five bound views.
 */
package com.dorvador.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvador.R;
import com.dorvador.ds.Entry;
import com.dorvador.widgets.FontTextView;
import com.dorvador.widgets.MaterialRippleLayout;

public class ItemVerticalNoImageEntryBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final MaterialRippleLayout contentV;
  private final CardView mboundView0;
  private final FontTextView mboundView2;
  private final FontTextView mboundView3;
  private final FontTextView mboundView4;
  private final FontTextView mboundView5;
  private Entry mEntry;
  private long mDirtyFlags = -1;
  public ItemVerticalNoImageEntryBinding(View view) {
    super(null, view, 0);
    // Six views are mapped: index 0 is the card root, 1 the ripple container, and 2 to 5 the
    // title, kwic, votes and time text views; each text index is one lower than in the image
    // layout.
    final Object[] bindings = mapBindings(null, view, 6, sIncludes, sViewsWithIds);
    setRootTag(view);
    this.contentV = (com.dorvador.widgets.MaterialRippleLayout) bindings[1];
    this.contentV.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView2 = (com.dorvador.widgets.FontTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.dorvador.widgets.FontTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.dorvador.widgets.FontTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.dorvador.widgets.FontTextView) bindings[5];
    this.mboundView5.setTag(null);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The entry is written outside the lock; the 0x1 bit set under the lock and requestRebind make
    // sure the next pass reads it.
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
    // Returns false because no observable fields are registered, so setEntry is the only trigger
    // for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String entryVotes = null;
    long entryDate = 0;
    Entry entry = mEntry;
    java.lang.String entryTitle = null;
    java.lang.CharSequence entryTimeString = null;
    java.lang.String entryKwic = null;

    // Both bits pass the 0x3 mask, so a full invalidation and a new entry rebind the same views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (entry != null) {
      entryVotes = entry.getVotes();
      }
      if (entry != null) {
      entryDate = entry.getDate();
      }
      // This runs even when entry is null, turning date 0 into text about time 0 rather than null.
      // For example, a date 2 hours before now, with minutes as the finest unit, gives a two-hour
      // span. Because it is only recomputed on a rebind, the shown age grows stale while the row
      // stays bound.
      entryTimeString = android.text.format.DateUtils.getRelativeTimeSpanString(entryDate, java.lang.System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
      if (entry != null) {
      entryTitle = entry.getTitle();
      }
      if (entry != null) {
      entryKwic = entry.getKwic();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.dorvador.app.adapters.EntriesAdapterBinder.setEntryClickListener(this.contentV, entry);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView2.setText(entryTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView3.setText(entryKwic);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView4.setText(entryVotes);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView5.setText(entryTimeString);
    }
  }
  public static ItemVerticalNoImageEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return bind(inflater.inflate(R.layout.item_vertical_no_image_entry, root, attachToRoot));
  }
  public static ItemVerticalNoImageEntryBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_vertical_no_image_entry, null, false));
  }
  public static ItemVerticalNoImageEntryBinding bind(View view) {
    // Accepts only a root tagged for item_vertical_no_image_entry; any other tag throws, and the
    // message gives the tag that was found.
    if (!"layout/item_vertical_no_image_entry_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemVerticalNoImageEntryBinding(view);
  }
}
