/*
 * Builds GET requests to the news API and adds them to the app's shared Volley queue. Each public
 * call gives a path with its query string and the type that Gson should produce. get prefixes the
 * base URL, appends the language from Prefs, and parses the body inside the request. The typed
 * result goes to the listener, and any parse failure goes to the error listener.
 */
package com.dorvador.utils;

import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.dorvador.app.App;
import com.dorvador.ds.Entry;
import com.dorvador.ds.Trends;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The news API, at the base URL that Prefs gives, in the language that Prefs gives.
 */
public final class NewsApi {
    /**
     * Loads the first page of the entries that match the query; an empty or null query matches all.
     */
    public static void getEntries(String query, Response.Listener<List<Entry>> listener, Response.ErrorListener errorListener) {
        get("entries?q=" + Uri.encode(query == null ? "" : query) + "&page=1", new TypeToken<List<Entry>>() { }.getType(),
                listener, errorListener);
    }

    /**
     * The path ends in ? so that the &lang= added by get still forms a query string, giving
     * trends?&lang= plus the language.
     */
    public static void getTrends(Response.Listener<Trends> listener, Response.ErrorListener errorListener) {
        get("trends?", Trends.class, listener, errorListener);
    }

    private static <T> void get(String path, final Type type, final Response.Listener<T> listener,
            Response.ErrorListener errorListener) {
        Prefs prefs = Prefs.getInstance();
        // Every path must already contain a ? because the language is joined with &. For
        // getEntries with query a b this gives entries?q=a%20b&page=1&lang= plus the encoded
        // language.
        String url = prefs.getApiBase() + path + "&lang=" + Uri.encode(prefs.getLanguage());
        Request<T> request = new Request<T>(Request.Method.GET, url, errorListener) {
            @Override
            protected Response<T> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Always decodes the body as UTF-8, whatever charset the response headers
                    // name.
                    T result = new Gson().fromJson(new String(response.data, "UTF-8"), type);
                    // A null cache entry keeps the reply out of Volley's cache.
                    return Response.success(result, null);
                } catch (Exception e) {
                    // Any failure, whether the charset or malformed JSON, reaches the error
                    // listener as a ParseError.
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            protected void deliverResponse(T response) {
                // Gson yields null for an empty body, so a listener may receive null here.
                listener.onResponse(response);
            }
        };
        // Every call goes to the network, so repeated queries never get a stored reply.
        request.setShouldCache(false);
        App.Instance.getRequestQueue().add(request);
    }
}
