/*
 * Describes one push topic and keeps whether the user is subscribed under the topic's own
 * preference key. In step with that flag, it adds its name to or removes it from the set of
 * subscribed names that Prefs keeps. Its click listener changes both and then redraws the row
 * bound to the clicked view at once.
 */
package com.dorvador.ds;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorvador.utils.Prefs;

import java.util.HashSet;
import java.util.Set;

/**
 * A push topic of a language that the user subscribes to or not.
 */
public final class Topic {
  private final String mName;
  private final int mLocalNameResId;
  private final String mKey;

  /**
   * Toggles the subscription, stores it and shows it on the row it is bound to.
   */
  public final View.OnClickListener ClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      final Prefs prefs = Prefs.getInstance();
      // Read from Prefs on each click, so the new state is the opposite of what is stored, not of
      // what the row shows.
      final boolean subscribed = !getSubscribed();
      prefs.setPush(mKey, subscribed);
      // Works on a copy, so the set held by Prefs is never edited in place; a missing set becomes
      // an empty one.
      final Set<String> selections = prefs.getPushSelections() == null ? new HashSet<String>()
          : new HashSet<>(prefs.getPushSelections());
      if (subscribed) {
        // The name carries its language, so subscribing to a topic in one language never removes
        // the same topic in another.
        selections.add(mName);
      } else {
        selections.remove(mName);
      }
      prefs.setPushSelections(selections);
      // If the clicked view has no binding, the row is not redrawn, but both preferences are still
      // saved.
      final ViewDataBinding binding = DataBindingUtil.getBinding(v);
      if (binding != null) {
        // Marks every value dirty and binds right away, so the row reads getSubscribed again
        // within this click.
        binding.invalidateAll();
        binding.executePendingBindings();
      }
    }
  };

  /**
   * @param language The language of the news.
   * @param apiName The topic's name for the push service.
   * @param localNameResId The topic's name to show.
   * @param key The preference that keeps the subscription.
   */
  public Topic(String language, String apiName, int localNameResId, String key) {
    // The language comes first, e.g. language en and api name sports give en_sports.
    mName = language + "_" + apiName;
    mLocalNameResId = localNameResId;
    mKey = key;
  }

  public int getLocalNameResId() {
    return mLocalNameResId;
  }

  public boolean getSubscribed() {
    return Prefs.getInstance().getPush(mKey);
  }
}
