package com.dorvador.app.adapters;

import android.databinding.BindingAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.dorvador.ds.Entry;

/**
 * BindingAdapters binding the detail's pager and its site page.
 */
public final class DetailPagerAdapterBinder {
    @BindingAdapter(value = {"detailPagerAdapter"})
    public static void setDetailPagerAdapter(ViewPager viewPager, PagerAdapter adp) {
        viewPager.setAdapter(adp);
    }

    @BindingAdapter(value = {"detailSiteUrl"})
    public static void setDetailSiteUrl(WebView webView, Entry entry) {
        if (entry != null) {
            webView.loadUrl(entry.getUrl());
        }
    }
}
