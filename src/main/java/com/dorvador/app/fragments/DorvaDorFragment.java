/*
 * Base fragment that hands the app's Prefs singleton to BaseFragment through getPrefs; the detail
 * pages are typed as this class.
 */
package com.dorvador.app.fragments;

import com.chopping.application.BasicPrefs;
import com.chopping.fragments.BaseFragment;
import com.dorvador.utils.Prefs;

/**
 * {@link BaseFragment}
 *
 */
public class DorvaDorFragment extends BaseFragment {

    @Override
    protected BasicPrefs getPrefs() {
        return Prefs.getInstance();
    }
}
