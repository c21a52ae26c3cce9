/*
 * Builds the fixed list of push topics, all tagged with the current language, and resets the
 * stored push flags for the same topics. The key strings in create must match those in clear,
 * since each list is written out by hand.
 */
package com.dorvador.ds;

import com.dorvador.R;
import com.dorvador.utils.Prefs;

import java.util.ArrayList;
import java.util.List;

public final class TopicsFactory {
  public static List<Topic> create() {
    // Read once so every topic in the returned list shares one language value.
    final String lang = Prefs.getInstance().getLanguage();

    final List<Topic> topics = new ArrayList<>();
    topics.add(new Topic(lang, "global", R.string.setting_push_news, "key.push.news"));
    topics.add(new Topic(lang, "football", R.string.setting_push_football, "key.push.football"));
    topics.add(new Topic(lang, "IT", R.string.setting_push_internet, "key.push.internet"));
    topics.add(new Topic(lang, "Google", R.string.setting_push_google, "key.push.google"));
    topics.add(new Topic(lang, "Apple", R.string.setting_push_apple, "key.push.apple"));
    return topics;
  }

  public static void clear() {
    final Prefs prefs = Prefs.getInstance();
    prefs.setPushSelections(null);
    prefs.setPush("key.push.news", false);
    prefs.setPush("key.push.football", false);
    prefs.setPush("key.push.internet", false);
    prefs.setPush("key.push.google", false);
    prefs.setPush("key.push.apple", false);
  }
}
