/*
 * Runs the bookmark flows under Robolectric on the main screen that Screens starts. The first test
 * bookmarks the first row's entry from its detail, then starts the main screen again to show the
 * bookmark was stored. It then opens the bookmark and checks that a toolbar button closes the
 * sliding pane. The second test writes a broken bookmarks file beforehand and expects the
 * bookmarks fragment to show its error text instead of the empty hint.
 */
package com.dorvador;

import android.databinding.DataBindingUtil;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dorvador.app.App;
import com.dorvador.app.DetailActivity;
import com.dorvador.app.MainActivity;
import com.dorvador.app.fragments.BookmarksFragment;
import com.dorvador.app.fragments.DetailInfoFragment;
import com.dorvador.databinding.BookmarksBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest extends Screens {
    /**
     * Reads the binding attached to the fragment's root view, so the fields used below are the
     * live views.
     */
    private static BookmarksBinding bookmarks(MainActivity main) {
        return DataBindingUtil.getBinding(fragment(main, BookmarksFragment.class).getView());
    }

    /**
     * Does what a frame's drawing does for the pane's slide, which Robolectric does not draw.
     */
    private static SlidingPaneLayout drawn(SlidingPaneLayout pane) {
        // Advances the pane's slide by one step; polled inside waitFor, it lets isOpen change as
        // it would across drawn frames.
        pane.computeScroll();
        return pane;
    }

    @Test
    public void aBookmarkedEntryStaysAfterARestartAndOpensItsDetail() {
        MainActivity main = startMain();
        // Before anything is bookmarked, the empty hint is visible.
        assertEquals(View.VISIBLE, bookmarks(main).bookmarksTv.getVisibility());
        DetailActivity detail = DetailTest.open(main, (ViewGroup) rows(main).getChildAt(0));
        detail.findViewById(R.id.bookmark_btn).performClick();
        // Clicked twice; the single row expected after the restart shows the entry is kept only
        // once.
        detail.findViewById(R.id.bookmark_btn).performClick();

        // A fresh main screen, so the list below reflects what was stored rather than the first
        // screen's state.
        final MainActivity restarted = startMain();
        shadowOf(restarted).clickMenuItem(R.id.action_bookmarks);
        final RecyclerView list = bookmarks(restarted).bookmarksRv;
        // The rows appear later, so the test waits for the first child before counting.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row's text begins with the bookmarked entry's title followed by a line break.
        assertTrue(text(list.getChildAt(0)).startsWith("Football club wins the cup final\n"));
        assertEquals(View.GONE, bookmarks(restarted).bookmarksTv.getVisibility());
        DetailActivity bookmarked = DetailTest.open(restarted, (ViewGroup) list.getChildAt(0));
        // The detail opened from the bookmark must show the same entry.
        assertTrue(text(fragment(bookmarked, DetailInfoFragment.class).getView()).startsWith("Football club wins"));

        SlidingPaneLayout pane = binding(restarted).slidingPaneLayout;
        // Waits until the pane reports open before trying to close it.
        waitFor(() -> drawn(pane).isOpen());
        Toolbar toolbar = bookmarks(restarted).toolbar;
        // Clicks every ImageButton in the bookmarks toolbar, such as the navigation icon, which
        // has no id to look it up by.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The click must close the pane.
        waitFor(() -> !drawn(pane).isOpen());
    }

    @Test
    public void aFailedLoadShowsItsMessage() throws IOException {
        // Written before the main screen starts, so its first load of bookmarks.json reads this
        // content.
        try (FileWriter writer = new FileWriter(new File(App.Instance.getFilesDir(), "bookmarks.json"))) {
            // An array cut off after a key, so Gson cannot parse it and Bookmarks.load throws an
            // IOException.
            writer.write("[{\"title\": ");
        }
        MainActivity main = startMain();
        assertEquals(View.VISIBLE, bookmarks(main).errorContent.getVisibility());
        assertTrue(text(bookmarks(main).errorContent).contains("could not be loaded"));
        // The empty hint must not appear together with the error.
        assertFalse(bookmarks(main).bookmarksTv.getVisibility() == View.VISIBLE);
    }
}
