/*
 * Robolectric screen tests for the customized-topics fragment and the settings activity. The topic
 * test fills four fields, picks a trend from the dialog to fill the first field, and closes the
 * screen, which saves. It then reopens the screen and checks that all five values are back. A
 * second test makes the trends load fail. The settings test turns images off, switches the
 * language, and checks that the main list reloads in German with the no-image row layout.
 */
package com.dorvador;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ListView;

import com.dorvador.app.MainActivity;
import com.dorvador.app.SettingsActivity;
import com.dorvador.app.fragments.CustomizedTopicsFragment;
import com.dorvador.databinding.CustomizedTopicsBinding;
import com.dorvador.databinding.ItemVerticalNoImageEntryBinding;
import com.dorvador.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomizedTopicsAndSettingsTest extends Screens {
    /**
     * Opens the fragment from the main menu and waits until it is attached, because the
     * transaction is posted, not run at once.
     */
    private static CustomizedTopicsBinding openCustomizedTopics(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_customized_topics);
        waitFor(() -> fragment(main, CustomizedTopicsFragment.class) != null);
        return DataBindingUtil.getBinding(fragment(main, CustomizedTopicsFragment.class).getView());
    }

    @Test
    public void fiveTopicsAndAPickedTrendAreThereWhenTheScreenOpensAgain() {
        MainActivity main = startMain();
        CustomizedTopicsBinding topics = openCustomizedTopics(main);
        // The first field is left empty here; the trend picked below fills it.
        topics.twoEt.setText("two");
        topics.threeEt.setText("three");
        topics.fourEt.setText("four");
        topics.fiveEt.setText("five");
        topics.trendsOneBtn.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ListView trends = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals("apple", trends.getAdapter().getItem(0));
        assertEquals("google", trends.getAdapter().getItem(2));
        // Position 2 is "google", as the adapter check above shows; picking it writes that word
        // into the first field.
        trends.performItemClick(null, 2, 2);
        topics.closeBtn.performClick();
        // The save shows a progress bar first. The fragment is removed only after the save, so
        // waiting for its removal waits for the save.
        assertEquals(View.VISIBLE, topics.savePb.getVisibility());
        waitFor(() -> fragment(main, CustomizedTopicsFragment.class) == null);

        topics = openCustomizedTopics(main);
        // text() adds "\n" after each TextView, so the five fields in order join into this single
        // string.
        assertEquals("google\ntwo\nthree\nfour\nfive\n", text(topics.oneEt) + text(topics.twoEt) + text(topics.threeEt)
                + text(topics.fourEt) + text(topics.fiveEt));
    }

    @Test
    public void aTrendsLoadThatFailsSaysSo() throws Exception {
        MainActivity main = startMain();
        // The dead API base is set after startMain, so the main list still loads and only the
        // trends request fails.
        setDeadApiBase();
        openCustomizedTopics(main).trendsThreeBtn.performClick();
        waitFor(() -> "The trends could not be loaded.".equals(ShadowToast.getTextOfLatestToast()));
        // A failed load gives only the toast and opens no dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theSettingsTurnImagesOffAndChangeTheLanguage() {
        final MainActivity main = startMain();
        // News pushes are switched on first, so the check after the language change shows that the
        // change turned them off.
        Prefs.getInstance().setPush("key.push.news", true);
        shadowOf(main).clickMenuItem(R.id.action_settings);
        // SettingsActivity is started for a result. The test builds it from that intent, because
        // Robolectric records the start but does not run it.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Row 0 toggles images (on by default, off after this tap); row 1 opens the language
        // dialog, where item 1 leads to "de".
        settings.getListView().performItemClick(null, 0, 0);
        assertFalse(Prefs.getInstance().showAllImages());
        settings.getListView().performItemClick(null, 1, 1);
        AlertDialog languages = ShadowAlertDialog.getLatestAlertDialog();
        languages.getListView().performItemClick(null, 1, 1);
        // The tap posts the dialog's dismissal on its window, which Robolectric does not run.
        languages.dismiss();
        waitFor(() -> "de".equals(Prefs.getInstance().getLanguage()));
        assertFalse(Prefs.getInstance().getPush("key.push.news"));

        // A cancelled result is handed back to main, which then reloads. The first row shows the
        // German title in the no-image layout.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> text(rows(main).getChildAt(0)).startsWith("Fußballverein gewinnt das Pokalfinale\n"));
        assertTrue(DataBindingUtil.getBinding(rows(main).getChildAt(0)) instanceof ItemVerticalNoImageEntryBinding);
    }
}
