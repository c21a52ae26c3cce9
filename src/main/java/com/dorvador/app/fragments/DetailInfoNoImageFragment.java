package com.dorvador.app.fragments;

import android.content.Context;

import com.dorvador.R;
import com.dorvador.ds.Entry;

/**
 * The detail's info page without the entry's image.
 */
public final class DetailInfoNoImageFragment extends DetailInfoFragment {
    /**
     * @param context Interface to global information about an application environment.
     * @param entry The entry to show.
     * @param query The query that found the entry.
     * @return A new instance of fragment {@link DetailInfoNoImageFragment}.
     */
    public static DetailInfoNoImageFragment newInstance(Context context, Entry entry, String query) {
        return (DetailInfoNoImageFragment) instantiate(context, DetailInfoNoImageFragment.class.getName(), createArguments(entry, query));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_detail_no_image_info;
    }
}
