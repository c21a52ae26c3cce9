/*
 * Supplies a two-page pager for one entry: page 0 shows the entry's info and page 1 shows its
 * site. The constructor stores the context, entry and query, and getItem builds a new fragment
 * from them each time the pager asks for a page.
 */
package com.dorvador.app.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dorvador.app.fragments.DorvaDorFragment;
import com.dorvador.app.fragments.DetailInfoFragment;
import com.dorvador.app.fragments.DetailInfoNoImageFragment;
import com.dorvador.app.fragments.DetailSiteFragment;
import com.dorvador.ds.Entry;
import com.dorvador.utils.Prefs;

/**
 * {@link android.support.v4.view.PagerAdapter} to show detailed info.
 *
 */
public final class DetailPagerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private Entry mEntry;
    private String mQuery;

    public DetailPagerAdapter(Context cxt, FragmentManager fm, Entry entry, String query) {
        super(fm);

        mContext = cxt;

        mEntry = entry;

        mQuery = query;
    }

    @Override
    public Fragment getItem(int position) {

        DorvaDorFragment p;

        switch (position) {
            case 0:
                // The image setting is read from Prefs on each call, so the choice follows the
                // setting at the moment the page is built.
                p = Prefs.getInstance().showAllImages() ? DetailInfoFragment.newInstance(mContext, mEntry, mQuery) : DetailInfoNoImageFragment.newInstance(mContext, mEntry, mQuery);
                break;
            case 1:
                p = DetailSiteFragment.newInstance(mContext, mEntry);
                break;
            default:
                p = null;
                break;
        }
        return p;
    }

    @Override
    public int getCount() {
        // Fixed at 2 so the pager only requests positions 0 and 1 and never reaches the null
        // default case.
        return 2;
    }
}
