package com.chopping.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stand-in for the maker's library class of the same name, which is not served: the app's
 * preferences, kept in the default SharedPreferences so that a settings screen writes the same
 * values.
 */
public class BasicPrefs {
    private final SharedPreferences mPreferences;

    protected BasicPrefs(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    protected SharedPreferences getPreferences() {
        return mPreferences;
    }
}
