/*
 * Holds the views of the detail info layout and copies the current Entry and query into them. Each
 * setter stores its value, sets a dirty bit under the object's lock and requests a rebind.
 * executeBindings later takes and clears the bits and writes only the views whose inputs changed.
 * The entry feeds the image, title, kwic, votes and time views, and the query feeds the last text
 * view. The related list is only exposed for callers to fill, and a binding is built only through
 * bind, which checks the layout's root tag.
 */
package com.dorvador.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorvador.R;
import com.dorvador.ds.Entry;
import com.dorvador.widgets.AdjustViewBoundsImageView;
import com.dorvador.widgets.FontTextView;

/**
 * Binds an Entry and the query into the detail's info page: image, title, kwic, votes, relative
 * time and query. Dirty bits: 0x1 a new entry, 0x2 a new query, 0x4 a full refresh.
 */
public class DetailInfoBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the related list is found by id; it is given slot 7, so it lands in bindings[7] after
    // the six tagged views and the root.
    sViewsWithIds.put(R.id.related_ll, 7);
  }
  private final NestedScrollView mboundView0;
  private final AdjustViewBoundsImageView mboundView1;
  private final FontTextView mboundView2;
  private final FontTextView mboundView3;
  private final FontTextView mboundView4;
  private final FontTextView mboundView5;
  private final FontTextView mboundView6;
  public final LinearLayout relatedLl;
  private Entry mEntry;
  private String mQuery;
  /**
   * Starts with every bit set, but the constructor narrows it to the full-refresh bit. The first
   * executeBindings therefore writes every view.
   */
  private long mDirtyFlags = -1;
  public DetailInfoBinding(View view) {
    super(null, view, 0);
    // Eight slots: the root at 0, six bound views at 1 to 6, and the related list at 7.
    final Object[] bindings = mapBindings(null, view, 8, sIncludes, sViewsWithIds);
    setRootTag(view);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView1 = (AdjustViewBoundsImageView) bindings[1];
    // Drops the tag that marked this view for binding; the same is done for each bound view below.
    this.mboundView1.setTag(null);
    this.mboundView2 = (FontTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (FontTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (FontTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (FontTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (FontTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.relatedLl = (LinearLayout) bindings[7];
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits rather than adding to them: 0x4 alone matches both masks in
        // executeBindings, so every view is rewritten.
        mDirtyFlags = 0x4L;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than entry or query, telling the caller the variable does not
    // belong to this layout.
    switch(variableId) {
      case com.dorvador.BR.entry:
        // A value of the wrong type fails here with a ClassCastException.
        setEntry((Entry) variable);
        break;
      case com.dorvador.BR.query:
        setQuery((String) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setEntry(Entry entry) {
    this.mEntry = entry;
    synchronized(this) {
      // The field is written first and the bit after it; requestRebind then schedules
      // executeBindings rather than running it here.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }
  public Entry getEntry() {
    return mEntry;
  }
  public void setQuery(String query) {
    this.mQuery = query;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }
  public String getQuery() {
    return mQuery;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No bound value is observable, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step. A setter that runs during this pass sets a
    // fresh bit and asks for another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String entryVotes = null;
    java.lang.String entryImageUrl = null;
    long entryDate = 0;
    Entry entry = mEntry;
    java.lang.String query = mQuery;
    java.lang.String entryTitle = null;
    java.lang.CharSequence entryTimeString = null;
    java.lang.String entryKwic = null;

    // 0x5 is a new entry or a full refresh; a query change alone (0x2) skips all entry work. With
    // a null entry, every text stays null and the date stays 0.
    if ((dirtyFlags & 0x5L) != 0) {
      if (entry != null) {
      entryVotes = entry.getVotes();
      }
      if (entry != null) {
      entryImageUrl = entry.getImageUrl();
      }
      if (entry != null) {
      entryDate = entry.getDate();
      }
      // The date must be in epoch milliseconds, because it is compared with
      // System.currentTimeMillis(). With minute resolution, a date 90 minutes back reads as one
      // hour ago.
      entryTimeString = android.text.format.DateUtils.getRelativeTimeSpanString(entryDate, java.lang.System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
      if (entry != null) {
      entryTitle = entry.getTitle();
      }
      if (entry != null) {
      entryKwic = entry.getKwic();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Called even when the url is null; what happens then is up to loadImage.
      com.dorvador.app.adapters.EntriesAdapterBinder.loadImage(this.mboundView1, entryImageUrl);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView2.setText(entryTitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView3.setText(entryKwic);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView4.setText(entryVotes);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView5.setText(entryTimeString);
    }
    // 0x6 is a new query or a full refresh, and only then is the query text rewritten.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView6.setText(query);
    }
  }
  public static DetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return bind(inflater.inflate(R.layout.fragment_detail_info, root, attachToRoot));
  }
  public static DetailInfoBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_detail_info, null, false));
  }
  public static DetailInfoBinding bind(View view) {
    // Rejects any view not inflated from fragment_detail_info, such as the no-image layout, by
    // comparing its root tag.
    if (!"layout/fragment_detail_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DetailInfoBinding(view);
  }
}
