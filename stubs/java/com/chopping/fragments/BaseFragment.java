package com.chopping.fragments;

import android.support.v4.app.Fragment;

import com.chopping.application.BasicPrefs;

/**
 * Stand-in for the maker's library class of the same name, which is not served: a support
 * Fragment that is handed the app's preferences.
 */
public abstract class BaseFragment extends Fragment {
    protected abstract BasicPrefs getPrefs();
}
