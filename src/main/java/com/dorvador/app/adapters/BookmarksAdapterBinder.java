package com.dorvador.app.adapters;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

/**
 * BindingAdapters binding <b>RecyclerView</b> of bookmarks.
 */
public final class BookmarksAdapterBinder {
    @BindingAdapter(value = {"bookmarksAdapter"})
    public static void setBookmarksBinder(RecyclerView recyclerView, RecyclerView.Adapter adp) {
        recyclerView.setAdapter(adp);
    }
}
