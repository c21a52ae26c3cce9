package com.dorvador.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvador.databinding.DetailSiteBinding;
import com.dorvador.ds.Entry;

/**
 * The detail's site page: the entry's url in a web view.
 */
public final class DetailSiteFragment extends DorvaDorFragment {
    private static final String EXTRAS_ENTRY = DetailSiteFragment.class.getName() + ".EXTRAS.entry";

    /**
     * @param context Interface to global information about an application environment.
     * @param entry The entry whose site is shown.
     * @return A new instance of fragment {@link DetailSiteFragment}.
     */
    public static DetailSiteFragment newInstance(Context context, Entry entry) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRAS_ENTRY, entry);
        return (DetailSiteFragment) instantiate(context, DetailSiteFragment.class.getName(), args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final DetailSiteBinding binding = DetailSiteBinding.inflate(inflater, container, false);
        binding.detailWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.contentSrl.setRefreshing(false);
            }
        });
        binding.setEntry((Entry) getArguments().getSerializable(EXTRAS_ENTRY));
        binding.executePendingBindings();
        binding.backwardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.detailWv.canGoBack()) {
                    binding.detailWv.goBack();
                }
            }
        });
        binding.forwardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.detailWv.canGoForward()) {
                    binding.detailWv.goForward();
                }
            }
        });
        binding.contentSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.detailWv.reload();
            }
        });
        return binding.getRoot();
    }
}
