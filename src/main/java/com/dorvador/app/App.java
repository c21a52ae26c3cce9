package com.dorvador.app;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.dorvador.utils.Prefs;

/**
 * The application: gives the bindings a Context, starts the preferences and holds the queue of
 * requests to the news API.
 */
public final class App extends Application {
    public static App Instance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        Instance = this;
        Prefs.createInstance(this);
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this);
        }
        return mRequestQueue;
    }
}
