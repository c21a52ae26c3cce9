package com.dorvador.app;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.dorvador.R;
import com.dorvador.ds.TopicsFactory;
import com.dorvador.utils.Prefs;

/**
 * The settings that the app reads: show all images and the language.
 */
public final class SettingsActivity extends PreferenceActivity {
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        findPreference(Prefs.KEY_LANGUAGE).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The push topics belong to a language, so a new language drops the choices.
                if (!newValue.equals(Prefs.getInstance().getLanguage())) {
                    TopicsFactory.clear();
                }
                return true;
            }
        });
    }
}
