/*
 * Shows a list of Topic items in a RecyclerView through data binding. onCreateViewHolder inflates
 * item_topic_list into a binding kept by the ViewHolder, and onBindViewHolder sets the topic
 * variable on that binding for each position. The list is held by reference through setData and
 * getData.
 */
package com.dorvador.app.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvador.R;
import com.dorvador.ds.Topic;

import java.util.List;

/**
 * RecyclerView.Adapter
 */
public final class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.ViewHolder> {

    private List<Topic> mTopics;

    private static final int ITEM_LAYOUT = R.layout.item_topic_list;

    /**
     * ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding mBinding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Constructor
     *
     * @param topics Data.
     */
    public TopicListAdapter(List<Topic> topics) {
        super();
        setData(topics);
    }

    /**
     * Change adapter's data.
     *
     * @param topics Data.
     */
    public void setData(List<Topic> topics) {
        // Only replaces the reference and does not notify observers; a null list makes
        // getItemCount report 0.
        mTopics = topics;
    }

    /**
     * Get adapter's data.
     *
     * @return Return Data.
     */
    public List<Topic> getData() {
        return mTopics;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Context cxt = parent.getContext();
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ViewDataBinding vdb = DataBindingUtil.inflate(LayoutInflater.from(cxt), ITEM_LAYOUT, parent, false);
        return new ViewHolder(vdb);
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int i) {
        Topic topic = getData().get(i);
        vh.mBinding.setVariable(com.dorvador.BR.topic, topic);
        // Applies the new topic at once so the row shows the right data before it is laid out, not
        // on a later frame.
        vh.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mTopics == null ? 0 : mTopics.size();
    }
}
