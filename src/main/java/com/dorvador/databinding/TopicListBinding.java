/*
 * Binds a TopicListAdapter to the recycler view of the topic list screen. The layout also holds a
 * title, a divider and a close button, which receive no data. setTopicsAdapter stores the adapter,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock and passes the adapter and recycler view to TopicListAdapterBinder.setTopicsBinder.
 * invalidateAll sets bit 0x2, so the first pass makes that call even if no adapter has been set,
 * passing null.
 */
package com.dorvador.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorvador.R;
import com.dorvador.app.adapters.TopicListAdapter;
import com.dorvador.widgets.FontTextView;
import com.dorvador.widgets.MaterialRippleLayout;

public class TopicListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the views with ids title_tv, div and close_btn to binding indices 2, 3 and 4, so
    // mapBindings places them in those slots of its 5-entry array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.div, 3);
    sViewsWithIds.put(R.id.close_btn, 4);
  }
  public final MaterialRippleLayout closeBtn;
  public final View div;
  public final FontTextView titleTv;
  public final RelativeLayout topicListLl;
  public final RecyclerView topicListRv;
  private TopicListAdapter mTopicsAdapter;
  private long mDirtyFlags = -1;
  public TopicListBinding(View view) {
    super(null, view, 0);
    final Object[] bindings = mapBindings(null, view, 5, sIncludes, sViewsWithIds);
    setRootTag(view);
    this.closeBtn = (com.dorvador.widgets.MaterialRippleLayout) bindings[4];
    this.div = (android.view.View) bindings[3];
    this.titleTv = (com.dorvador.widgets.FontTextView) bindings[2];
    this.topicListLl = (android.widget.RelativeLayout) bindings[0];
    // Index 0 is the RelativeLayout root and index 1 is the recycler view, which is the only view
    // whose tag this constructor clears.
    this.topicListRv = (android.support.v7.widget.RecyclerView) bindings[1];
    this.topicListRv.setTag(null);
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
      case com.dorvador.BR.topicsAdapter:
        setTopicsAdapter((TopicListAdapter) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setTopicsAdapter(TopicListAdapter topicsAdapter) {
    // The adapter is written outside the lock; the flag and requestRebind make the next pass hand
    // it to the recycler view.
    this.mTopicsAdapter = topicsAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }
  public TopicListAdapter getTopicsAdapter() {
    return mTopicsAdapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock means an adapter set during this pass is bound on a later pass
    // rather than dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TopicListAdapter topicsAdapter = mTopicsAdapter;

    if ((dirtyFlags & 0x3L) != 0) {
      com.dorvador.app.adapters.TopicListAdapterBinder.setTopicsBinder(this.topicListRv, topicsAdapter);
    }
  }
  public static TopicListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return bind(inflater.inflate(R.layout.fragment_topic_list, root, attachToRoot));
  }
  public static TopicListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_topic_list, null, false));
  }
  public static TopicListBinding bind(View view) {
    // Only a root tagged for fragment_topic_list passes; otherwise the exception message carries
    // the tag that was found.
    if (!"layout/fragment_topic_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TopicListBinding(view);
  }
}
