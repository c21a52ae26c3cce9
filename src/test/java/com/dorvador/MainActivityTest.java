/*
 * Robolectric tests for MainActivity. They check the default entry list and its newest-first
 * order, and that a failed load shows an error that a pull-to-refresh clears. They check that the
 * EULA dialog appears only until it is accepted and that declining it finishes the activity. The
 * last tests cover where the app list is placed and the toolbar title colours.
 */
package com.dorvador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dorvador.app.MainActivity;
import com.dorvador.app.fragments.AppListImpFragment;
import com.dorvador.app.fragments.BookmarksFragment;
import com.dorvador.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Screens {
    @Test
    public void showsTheEntriesOfTheLanguageNewestFirst() {
        MainActivity main = startMain();
        List<String> rows = rowTexts(rows(main));
        // Six rows are expected. rowTexts scrolls through the list, so rows not yet on screen are
        // counted too.
        assertEquals(6, rows.size());
        assertTrue(rows.get(0), rows.get(0).matches("Football club wins the cup final\n"
                + "The home side won the cup final after extra time in front of a full stadium.\n412\n\\d+ \\w+ ago\n"));
        String[] newestFirst = {"Football club", "Apple shows", "Cup final draws", "Google opens", "Internet outage", "Apple and Google"};
        for (int i = 0; i < newestFirst.length; i++) {
            assertTrue(rows.get(i), rows.get(i).startsWith(newestFirst[i]));
        }
        // After a successful load the error view is GONE.
        assertEquals(View.GONE, binding(main).errorContent.getVisibility());
    }

    @Test
    public void aFailedLoadShowsItsMessageAndPullingReloads() throws Exception {
        // The dead base is set before the activity is built. startMain is not used here, because
        // it waits for rows that never arrive and would fail.
        setDeadApiBase();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> binding(main).errorContent.getVisibility() == View.VISIBLE);
        assertTrue(text(binding(main).errorContent).contains("could not be loaded"));
        assertEquals(0, rows(main).getChildCount());

        // Points the API base back at the local NewsServer. pull then calls the refresh listener
        // directly, as a released pull would.
        pointAtNewsStandIn();
        pull(binding(main).contentSrl);
        waitFor(() -> rows(main).getChildCount() > 0);
        assertEquals(View.GONE, binding(main).errorContent.getVisibility());
    }

    @Test
    public void theEULAIsConfirmedOnceOrClosesTheApp() {
        // Undoes the confirmation that the @Before step stores, so the EULA dialog shows.
        Prefs.getInstance().setEULAOnceConfirmed(false);
        MainActivity main = startMain();
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(eula.isShowing());
        eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> Prefs.getInstance().isEULAOnceConfirmed());
        assertFalse(main.isFinishing());
        startMain();
        // A second start after accepting shows no new dialog, so the latest dialog is still the
        // first one.
        assertEquals(eula, ShadowAlertDialog.getLatestAlertDialog());

        Prefs.getInstance().setEULAOnceConfirmed(false);
        final MainActivity rejected = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The negative button finishes the activity and leaves the flag false.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(rejected::isFinishing);
        assertFalse(Prefs.getInstance().isEULAOnceConfirmed());
    }

    @Test
    public void theDrawerHoldsTheAppList() {
        MainActivity main = startMain();
        AppListImpFragment appList = fragment(main, AppListImpFragment.class);
        // The app list fragment's root view is placed directly inside app_list_fl in the drawer.
        assertEquals(main.findViewById(R.id.app_list_fl), appList.getView().getParent());
    }

    @Test
    public void bothToolbarsShowTheirWhiteTitleOnADarkBar() {
        MainActivity main = startMain();
        View bookmarks = fragment(main, BookmarksFragment.class).getView();
        for (Toolbar bar : new Toolbar[] {binding(main).toolbar, (Toolbar) bookmarks.findViewById(R.id.toolbar)}) {
            TextView title = null;
            // The title is the toolbar's first TextView child.
            for (int i = 0; title == null; i++) {
                title = bar.getChildAt(i) instanceof TextView ? (TextView) bar.getChildAt(i) : null;
            }
            // Assumes a plain colour background; any other drawable makes this cast throw.
            int background = ((ColorDrawable) bar.getBackground()).getColor();
            assertEquals(0xffffffff, title.getCurrentTextColor());
            // 4.5:1 is the WCAG AA minimum contrast for normal text, checked here for white text
            // on the bar colour.
            assertTrue(title.getText().toString(), ColorUtils.calculateContrast(0xffffffff, background) >= 4.5);
        }
    }
}
