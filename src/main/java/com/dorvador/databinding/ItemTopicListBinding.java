/*
 * Binds one Topic to a list row. A checkbox-style text view shows the topic's localized name and
 * subscribed state, and the ripple container gets the topic's click listener. setTopic marks dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock and reapplies all three values when either bit is set. The name string
 * is looked up through the static App.Instance rather than through a view's context.
 */
package com.dorvador.databinding;

import android.databinding.ViewDataBinding;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvador.R;
import com.dorvador.ds.Topic;
import com.dorvador.widgets.CheckBoxFontTextView;
import com.dorvador.widgets.MaterialRippleLayout;

public class ItemTopicListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final CheckBoxFontTextView checkboxTv;
  public final MaterialRippleLayout contentV;
  private Topic mTopic;
  private long mDirtyFlags = -1;
  public ItemTopicListBinding(View view) {
    super(null, view, 0);
    final Object[] bindings = mapBindings(null, view, 2, sIncludes, sViewsWithIds);
    setRootTag(view);
    // Index 1 is the checkbox text view and index 0 is the ripple root, matching the 2 views
    // mapped from item_topic_list.
    this.checkboxTv = (com.dorvador.widgets.CheckBoxFontTextView) bindings[1];
    this.checkboxTv.setTag(null);
    this.contentV = (com.dorvador.widgets.MaterialRippleLayout) bindings[0];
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
      case com.dorvador.BR.topic:
        setTopic((Topic) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setTopic(Topic topic) {
    // The topic is stored outside the lock; the flag set under the lock and requestRebind make the
    // next pass pick it up.
    this.mTopic = topic;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }
  public Topic getTopic() {
    return mTopic;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing observable is registered, so only setTopic triggers rebinding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorvador.app.App app = null;
    // The value 0 is never looked up, because getString below runs only when both app and topic
    // are non-null.
    int topicLocalNameResId = 0;
    boolean topicSubscribed = false;
    android.view.View.OnClickListener topicClickListener = null;
    java.lang.String appStringTopicLocalNameResId = null;
    Topic topic = mTopic;

    if ((dirtyFlags & 0x3L) != 0) {
      // getString needs a Context and a topic. If App.Instance or the topic is null, the label
      // text stays null.
      app = com.dorvador.app.App.Instance;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if (topic != null) {
      topicLocalNameResId = topic.getLocalNameResId();
      }
      if (app != null && topic != null) {
      appStringTopicLocalNameResId = app.getString(topicLocalNameResId);
      }
      // With a null topic the checkbox receives false and the ripple gets a null listener, which
      // replaces any listener left from the row's previous topic.
      if (topic != null) {
      topicSubscribed = topic.getSubscribed();
      }
      if (topic != null) {
      topicClickListener = topic.ClickListener;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.checkboxTv.setText(appStringTopicLocalNameResId);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.checkboxTv.setChecked(topicSubscribed);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.contentV.setOnClickListener(topicClickListener);
    }
  }
  public static ItemTopicListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return bind(inflater.inflate(R.layout.item_topic_list, root, attachToRoot));
  }
  public static ItemTopicListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_topic_list, null, false));
  }
  public static ItemTopicListBinding bind(View view) {
    // Accepts only a root view tagged for item_topic_list; any other tag throws, and the message
    // names the tag that was found.
    if (!"layout/item_topic_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemTopicListBinding(view);
  }
}
