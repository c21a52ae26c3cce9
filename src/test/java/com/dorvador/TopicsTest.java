package com.dorvador;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dorvador.app.App;
import com.dorvador.databinding.ItemTopicListBinding;
import com.dorvador.ds.Topic;
import com.dorvador.ds.TopicsFactory;
import com.dorvador.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
    @Test
    public void topicRowShowsNameAndTogglesSubscription() {
        Topic football = TopicsFactory.create().get(1);
        ItemTopicListBinding row = DataBindingUtil.inflate(LayoutInflater.from(App.Instance), R.layout.item_topic_list,
                new FrameLayout(App.Instance), false);
        row.setTopic(football);
        row.executePendingBindings();
        assertEquals("Football", row.checkboxTv.getText().toString());
        assertFalse(row.checkboxTv.isChecked());

        row.contentV.performClick();
        assertTrue(Prefs.getInstance().getPush("key.push.football"));
        assertEquals(Collections.singleton("en_football"), Prefs.getInstance().getPushSelections());
        assertTrue(row.checkboxTv.isChecked());

        row.contentV.performClick();
        assertFalse(Prefs.getInstance().getPush("key.push.football"));
        assertFalse(row.checkboxTv.isChecked());
    }

    @Test
    public void clearDropsEveryChoice() {
        Prefs.getInstance().setPush("key.push.apple", true);
        Prefs.getInstance().setPushSelections(Collections.singleton("en_Apple"));
        TopicsFactory.clear();
        assertFalse(Prefs.getInstance().getPush("key.push.apple"));
        assertNull(Prefs.getInstance().getPushSelections());
    }
}
