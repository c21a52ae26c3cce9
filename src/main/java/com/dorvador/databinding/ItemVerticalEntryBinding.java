/*
 * Binds one Entry to a card that shows an image, title, kwic text, vote count and a relative
 * timestamp, and puts a click handler on the ripple container. setEntry marks dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * the lock, reads every entry field once and pushes the values to the six bound views. Image
 * loading and the click handler are passed to EntriesAdapterBinder's static loadImage and
 * setEntryClickListener.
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
import android.widget.ImageView;

import com.dorvador.R;
import com.dorvador.ds.Entry;
import com.dorvador.widgets.FontTextView;
import com.dorvador.widgets.MaterialRippleLayout;

public class ItemVerticalEntryBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final MaterialRippleLayout contentV;
  private final CardView mboundView0;
  private final ImageView mboundView2;
  private final FontTextView mboundView3;
  private final FontTextView mboundView4;
  private final FontTextView mboundView5;
  private final FontTextView mboundView6;
  private Entry mEntry;
  private long mDirtyFlags = -1;
  public ItemVerticalEntryBinding(View view) {
    super(null, view, 0);
    // Seven views are mapped: index 0 is the card root, 1 the ripple container, 2 the image, and 3
    // to 6 the title, kwic, votes and time text views.
    final Object[] bindings = mapBindings(null, view, 7, sIncludes, sViewsWithIds);
    setRootTag(view);
    this.contentV = (com.dorvador.widgets.MaterialRippleLayout) bindings[1];
    this.contentV.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.dorvador.widgets.FontTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.dorvador.widgets.FontTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.dorvador.widgets.FontTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.dorvador.widgets.FontTextView) bindings[6];
    this.mboundView6.setTag(null);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2 without requesting a rebind; hasPendingBindings then reports
        // true until the next pass.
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
      // Reading and clearing under the lock keeps a setEntry call made during this pass from being
      // lost; that call sets bits for the next pass instead.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String entryVotes = null;
    java.lang.String entryImageUrl = null;
    long entryDate = 0;
    Entry entry = mEntry;
    java.lang.String entryTitle = null;
    java.lang.CharSequence entryTimeString = null;
    java.lang.String entryKwic = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (entry != null) {
      entryVotes = entry.getVotes();
      }
      if (entry != null) {
      entryImageUrl = entry.getImageUrl();
      }
      if (entry != null) {
      entryDate = entry.getDate();
      }
      // This is computed even for a null entry, in which case the date stays 0 and the text
      // describes time 0 instead of being null. For example, a date 90,000 ms before now gives a
      // one-minute span, because MINUTE_IN_MILLIS makes minutes the finest unit. The text is fixed
      // at bind time and only refreshes on a later rebind.
      entryTimeString = android.text.format.DateUtils.getRelativeTimeSpanString(entryDate, java.lang.System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
      if (entry != null) {
      entryTitle = entry.getTitle();
      }
      if (entry != null) {
      entryKwic = entry.getKwic();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The entry is passed even when it is null, so EntriesAdapterBinder sees the current entry
      // for every rebound row.
      com.dorvador.app.adapters.EntriesAdapterBinder.setEntryClickListener(this.contentV, entry);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The url is null when the entry is null.
      com.dorvador.app.adapters.EntriesAdapterBinder.loadImage(this.mboundView2, entryImageUrl);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView3.setText(entryTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView4.setText(entryKwic);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView5.setText(entryVotes);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView6.setText(entryTimeString);
    }
  }
  public static ItemVerticalEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return bind(inflater.inflate(R.layout.item_vertical_entry, root, attachToRoot));
  }
  public static ItemVerticalEntryBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_vertical_entry, null, false));
  }
  public static ItemVerticalEntryBinding bind(View view) {
    // Accepts only a root view tagged for item_vertical_entry; any other tag throws, and the
    // message gives the tag that was found.
    if (!"layout/item_vertical_entry_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemVerticalEntryBinding(view);
  }
}
