package com.dorvador.app.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvador.BR;
import com.dorvador.R;
import com.dorvador.app.adapters.EntriesAdapterBinder;
import com.dorvador.databinding.ItemRelatedEntryBinding;
import com.dorvador.ds.Entry;
import com.dorvador.widgets.WebViewEx;

/**
 * The detail's info page: the entry, the query and the entry's related entries.
 */
public class DetailInfoFragment extends DorvaDorFragment {
    private static final String EXTRAS_ENTRY = DetailInfoFragment.class.getName() + ".EXTRAS.entry";
    private static final String EXTRAS_QUERY = DetailInfoFragment.class.getName() + ".EXTRAS.query";

    /**
     * @param context Interface to global information about an application environment.
     * @param entry The entry to show.
     * @param query The query that found the entry.
     * @return A new instance of fragment {@link DetailInfoFragment}.
     */
    public static DetailInfoFragment newInstance(Context context, Entry entry, String query) {
        return (DetailInfoFragment) instantiate(context, DetailInfoFragment.class.getName(), createArguments(entry, query));
    }

    static Bundle createArguments(Entry entry, String query) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRAS_ENTRY, entry);
        args.putString(EXTRAS_QUERY, query);
        return args;
    }

    /**
     * @return The layout of the page, bound to an entry and a query.
     */
    protected int getLayoutResId() {
        return R.layout.fragment_detail_info;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        Entry entry = (Entry) getArguments().getSerializable(EXTRAS_ENTRY);
        binding.setVariable(BR.entry, entry);
        binding.setVariable(BR.query, getArguments().getString(EXTRAS_QUERY));
        binding.executePendingBindings();
        ViewGroup relatedLl = binding.getRoot().findViewById(R.id.related_ll);
        if (entry.getRelated() != null) {
            for (Entry related : entry.getRelated()) {
                ItemRelatedEntryBinding row = ItemRelatedEntryBinding.inflate(inflater, relatedLl, false);
                row.setEntry(related);
                row.executePendingBindings();
                EntriesAdapterBinder.setEntryClickListener(row.contentV, related);
                relatedLl.addView(row.getRoot());
            }
        }
        ((NestedScrollView) binding.getRoot()).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                WebViewEx.postScrollEvent(scrollY, oldScrollY);
            }
        });
        return binding.getRoot();
    }
}
