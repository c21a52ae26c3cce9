/*
 * Keeps bookmarked entries as one JSON array in the app's private files directory. load reads and
 * parses the whole file. add reads it again, appends the entry unless its url is already present,
 * and rewrites the whole file. Parse failures come out as IOException, so callers handle a single
 * exception type, and a missing file reads as an empty list.
 */
package com.dorvador.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dorvador.ds.Entry;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarked entries, kept in a file on the device.
 */
public final class Bookmarks {
    private static final String FILE_NAME = "bookmarks.json";

    public static List<Entry> load(Context context) throws IOException {
        File file = new File(context.getFilesDir(), FILE_NAME);
        List<Entry> bookmarks = null;
        if (file.exists()) {
            Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            try {
                // The anonymous TypeToken keeps the element type, so Gson builds Entry objects
                // rather than maps.
                bookmarks = new Gson().fromJson(reader, new TypeToken<List<Entry>>() { }.getType());
            } catch (JsonParseException e) {
                // Malformed content is wrapped, so callers see the same exception type as for a
                // failed read.
                throw new IOException(e);
            } finally {
                reader.close();
            }
        }
        // Gson gives null for an empty file. Both that case and a missing file become a new,
        // modifiable empty list that add can append to.
        return bookmarks == null ? new ArrayList<Entry>() : bookmarks;
    }

    /**
     * Keeps the entry once: an entry with the url of a bookmark is not added again.
     */
    public static void add(Context context, Entry entry) throws IOException {
        // A failed load propagates out, so add never overwrites a file it could not read.
        List<Entry> bookmarks = load(context);
        for (Entry bookmark : bookmarks) {
            // TextUtils.equals counts two null urls as equal, so a second entry without a url is
            // not added either.
            if (TextUtils.equals(bookmark.getUrl(), entry.getUrl())) {
                return;
            }
        }
        bookmarks.add(entry);
        // The stream starts the file over, so the whole list, old bookmarks included, must be
        // written each time.
        Writer writer = new OutputStreamWriter(new FileOutputStream(new File(context.getFilesDir(), FILE_NAME)), "UTF-8");
        try {
            new Gson().toJson(bookmarks, writer);
        } finally {
            writer.close();
        }
    }
}
