/*
 * Lets layouts set a RecyclerView's adapter through the topicsAdapter attribute, which data
 * binding routes to setTopicsBinder.
 */
package com.dorvador.app.adapters;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

/**
 * BindingAdapters binding <b>RecyclerView</b>.
 *
 */
public final class TopicListAdapterBinder {
    @BindingAdapter(value = {"topicsAdapter"})
    public static void setTopicsBinder(RecyclerView recyclerView, RecyclerView.Adapter adp) {
        recyclerView.setAdapter(adp);
    }
}
