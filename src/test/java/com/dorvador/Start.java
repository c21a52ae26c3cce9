/*
 * Starts MainActivity under Robolectric with a NewsServer on the fixed port 8089 and prints what
 * the main screen shows. Start does not extend Screens, so no API base is written and the EULA is
 * not pre-accepted. The dialog, if it shows, is printed first. The method then waits until rows or
 * the error view appear, and prints the error text and the first line of each row. The server is
 * stopped in finally, even if waiting fails.
 */
package com.dorvador;

import android.app.AlertDialog;
import android.view.View;

import com.dorvador.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import news.NewsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host does: the news stand-in on the port of the app's default API base,
 * then MainActivity under Robolectric; prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        NewsServer server = new NewsServer(8089, new File("stubs/news.json"));
        try {
            final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
            // The EULA dialog shows only while it has not been accepted, so it may be missing.
            if (eula != null && eula.isShowing()) {
                System.out.println("[dialog] " + shadowOf(eula).getTitle() + ": " + shadowOf(eula).getMessage());
            }
            Screens.waitFor(() -> Screens.rows(main).getChildCount() > 0
                    || Screens.binding(main).errorContent.getVisibility() == View.VISIBLE);
            System.out.print(Screens.text(Screens.binding(main).errorContent));
            for (String row : Screens.rowTexts(Screens.rows(main))) {
                // Only the first line of each row's text is printed, which is the entry title.
                System.out.println("[row] " + row.split("\n")[0]);
            }
        } finally {
            server.stop();
        }
    }
}
