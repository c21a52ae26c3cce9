/*
 * Robolectric tests for push topics. One test opens the topic list from the menu, taps a topic,
 * and closes the list, which posts one SelectedTopicsEvent. It then reopens the list to check that
 * only that topic is checked and stored. A second test binds a single topic row and toggles it on
 * and off. A third checks that TopicsFactory.clear removes both the per-topic flags and the stored
 * selections.
 */
package com.dorvador;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.dorvador.app.App;
import com.dorvador.app.MainActivity;
import com.dorvador.app.fragments.TopicListFragment;
import com.dorvador.bus.SelectedTopicsEvent;
import com.dorvador.databinding.ItemTopicListBinding;
import com.dorvador.databinding.TopicListBinding;
import com.dorvador.ds.Topic;
import com.dorvador.ds.TopicsFactory;
import com.dorvador.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest extends Screens {
    /**
     * Counts the SelectedTopicsEvents.
     */
    public static final class Selections {
        /**
         * Read by the test after unregistering, to count the events posted.
         */
        int mCount;

        /**
         * EventBus delivers to public onEvent methods according to their parameter type. Without a
         * thread suffix they run on the posting thread, so they run during the close click.
         */
        public void onEvent(SelectedTopicsEvent e) {
            mCount++;
        }
    }

    private static TopicListBinding openTopics(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_push_topics);
        waitFor(() -> fragment(main, TopicListFragment.class) != null);
        final TopicListBinding topics = DataBindingUtil.getBinding(fragment(main, TopicListFragment.class).getView());
        // The list fills in after the fragment attaches; five is the number of topics this list
        // shows.
        waitFor(() -> topics.topicListRv.getChildCount() == 5);
        return topics;
    }

    @Test
    public void aTappedTopicIsStillSubscribedWhenTheListOpensAgain() {
        MainActivity main = startMain();
        TopicListBinding topics = openTopics(main);
        assertEquals("Google\n", text(topics.topicListRv.getChildAt(3)));
        topics.topicListRv.getChildAt(3).performClick();
        Selections selections = new Selections();
        // Registered after the tap and removed right after the close, so only events posted during
        // the close click are counted; exactly one is expected.
        EventBus.getDefault().register(selections);
        topics.closeBtn.performClick();
        EventBus.getDefault().unregister(selections);
        assertEquals(1, selections.mCount);
        waitFor(() -> fragment(main, TopicListFragment.class) == null);

        topics = openTopics(main);
        // Checks the first child of each row, its Checkable. The tapped fourth row is checked and
        // its neighbour is not.
        assertTrue(((Checkable) ((ViewGroup) topics.topicListRv.getChildAt(3)).getChildAt(0)).isChecked());
        assertFalse(((Checkable) ((ViewGroup) topics.topicListRv.getChildAt(2)).getChildAt(0)).isChecked());
        // The stored selections hold only the tapped topic.
        assertEquals(Collections.singleton("en_Google"), Prefs.getInstance().getPushSelections());
    }

    @Test
    public void topicRowShowsNameAndTogglesSubscription() {
        // The second topic from the factory, whose label the row shows as "Football".
        Topic football = TopicsFactory.create().get(1);
        // A detached FrameLayout gives the row layout parameters without adding the row to any
        // screen.
        ItemTopicListBinding row = DataBindingUtil.inflate(LayoutInflater.from(App.Instance), R.layout.item_topic_list,
                new FrameLayout(App.Instance), false);
        row.setTopic(football);
        row.executePendingBindings();
        assertEquals("Football", row.checkboxTv.getText().toString());
        assertFalse(row.checkboxTv.isChecked());

        // Each tap on the content view flips the stored push flag and the checkbox together. The
        // first tap turns them on and also records the selection.
        row.contentV.performClick();
        assertTrue(Prefs.getInstance().getPush("key.push.football"));
        assertEquals(Collections.singleton("en_football"), Prefs.getInstance().getPushSelections());
        assertTrue(row.checkboxTv.isChecked());

        row.contentV.performClick();
        assertFalse(Prefs.getInstance().getPush("key.push.football"));
        assertFalse(row.checkboxTv.isChecked());

        // Binding a null topic blanks the label and removes the click listener.
        row.setTopic(null);
        row.executePendingBindings();
        assertEquals("", row.checkboxTv.getText().toString());
        assertFalse(row.contentV.hasOnClickListeners());
    }

    @Test
    public void clearDropsEveryChoice() {
        Prefs.getInstance().setPush("key.push.apple", true);
        Prefs.getInstance().setPushSelections(Collections.singleton("en_Apple"));
        TopicsFactory.clear();
        assertFalse(Prefs.getInstance().getPush("key.push.apple"));
        // Clearing leaves null, not an empty set.
        assertNull(Prefs.getInstance().getPushSelections());
    }
}
