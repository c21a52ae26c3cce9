package com.dorvador.app.adapters;

import com.dorvador.ds.Entry;

import java.util.List;

/**
 * RecyclerView.Adapter of the bookmarked entries.
 */
public final class BookmarksAdapter extends EntriesAdapter {
    public BookmarksAdapter(List<Entry> bookmarks) {
        super(bookmarks);
    }
}
