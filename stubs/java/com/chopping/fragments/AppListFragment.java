package com.chopping.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Plain stand-in for the maker's library fragment that lists the maker's other apps, which is not
 * served and whose app list comes from the maker's server: it shows an empty list.
 */
public abstract class AppListFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ListView(inflater.getContext());
    }
}
