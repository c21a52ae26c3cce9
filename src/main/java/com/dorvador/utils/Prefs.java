/*
 * Wraps the preferences that BasicPrefs provides in a process-wide singleton with typed reads and
 * writes. Reads fall back to string resources or fixed values when a key was never written. Writes
 * use apply, so they are saved without blocking while later reads in the same process already see
 * them. The push token is kept as one Gson JSON string.
 */
package com.dorvador.utils;

import android.content.Context;

import com.chopping.application.BasicPrefs;
import com.dorvador.R;
import com.dorvador.ds.PushToken;
import com.google.gson.Gson;

import java.util.Set;

/**
 * The app's settings and the few values it keeps on the device.
 */
public final class Prefs extends BasicPrefs {
    public static final String KEY_SHOW_ALL_IMAGES = "key.show.all.images";
    public static final String KEY_LANGUAGE = "key.language";
    public static final String KEY_API_BASE = "key.api.base";
    private static final String KEY_PUSH_SELECTIONS = "key.push.selections";
    private static final String KEY_EULA_CONFIRMED = "key.eula.confirmed";
    private static final String KEY_PUSH_TOKEN = "key.push.token";

    /**
     * Null until createInstance runs, so getInstance returns null before that.
     */
    private static Prefs sInstance;
    private final Context mContext;

    private Prefs(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Called by the Application when it starts, so the singleton reads that Application's
     * preferences.
     */
    public static void createInstance(Context context) {
        // A second call replaces the instance; code still holding the old one keeps using it.
        sInstance = new Prefs(context);
    }

    public static Prefs getInstance() {
        return sInstance;
    }

    public boolean showAllImages() {
        // True by default, so every image is shown until the setting is turned off.
        return getPreferences().getBoolean(KEY_SHOW_ALL_IMAGES, true);
    }

    public String getLanguage() {
        // With no chosen language, the resource default is read through the held context on every
        // call.
        return getPreferences().getString(KEY_LANGUAGE, mContext.getString(R.string.default_language));
    }

    /**
     * @return The base URL of the news API, ending with a slash.
     */
    public String getApiBase() {
        // The paths that NewsApi appends start without a slash, so a base without its trailing
        // slash would run into the path.
        return getPreferences().getString(KEY_API_BASE, mContext.getString(R.string.default_api_base));
    }

    public boolean getPush(String key) {
        // Any key is accepted, and a key never stored reads as not subscribed.
        return getPreferences().getBoolean(key, false);
    }

    public void setPush(String key, boolean push) {
        // The new value is readable at once, so a rebind made right after, as Topic does, already
        // shows it.
        getPreferences().edit().putBoolean(key, push).apply();
    }

    /**
     * @return The names of the subscribed push topics, or null when none was chosen.
     */
    public Set<String> getPushSelections() {
        // A stored empty set is not the same as null; null only means the key was never written or
        // was dropped.
        return getPreferences().getStringSet(KEY_PUSH_SELECTIONS, null);
    }

    /**
     * @param selections The names of the subscribed push topics; null drops them.
     */
    public void setPushSelections(Set<String> selections) {
        getPreferences().edit().putStringSet(KEY_PUSH_SELECTIONS, selections).apply();
    }

    public boolean isEULAOnceConfirmed() {
        return getPreferences().getBoolean(KEY_EULA_CONFIRMED, false);
    }

    public void setEULAOnceConfirmed(boolean confirmed) {
        getPreferences().edit().putBoolean(KEY_EULA_CONFIRMED, confirmed).apply();
    }

    public PushToken getPushToken() {
        // With nothing stored, Gson parses null and returns null, so a fresh PushToken with all
        // topics null is returned instead.
        PushToken token = new Gson().fromJson(getPreferences().getString(KEY_PUSH_TOKEN, null), PushToken.class);
        return token == null ? new PushToken() : token;
    }

    public void setPushToken(PushToken token) {
        // Replaces the stored token as a whole, under the JSON keys named in PushToken.
        getPreferences().edit().putString(KEY_PUSH_TOKEN, new Gson().toJson(token)).apply();
    }
}
