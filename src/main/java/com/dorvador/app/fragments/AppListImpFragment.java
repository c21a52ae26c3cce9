package com.dorvador.app.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.chopping.application.BasicPrefs;
import com.chopping.fragments.AppListFragment;
import com.dorvador.utils.Prefs;

/**
 * {@link AppListFragment} implementations.
 */
public final class AppListImpFragment extends AppListFragment {

    /**
     * @param context Interface to global information about an application environment.
     * @return A new instance of fragment {@link com.chopping.fragments.AppListFragment}.
     */
    public static Fragment newInstance(Context context) {
        // Created by class name through Fragment.instantiate, the same path used when the system
        // restores fragments.
        return instantiate(context, AppListImpFragment.class.getName());
    }

    /**
     * Gives the base fragment this app's Prefs singleton.
     */
    @Override
    protected BasicPrefs getPrefs() {
        return Prefs.getInstance();
    }
}
