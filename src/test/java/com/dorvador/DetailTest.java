/*
 * Robolectric tests for the detail screen opened by tapping a list row. A detail screen counts as
 * open only once both its info and site fragments are attached. The first test checks the info
 * text and image, the URL the WebView loads, and that the bookmark button hides on scroll-down and
 * never covers the site's navigation buttons. It then opens a related entry from the info page.
 * The second test checks that with images off the info page uses the no-image fragment and has no
 * ImageView.
 */
package com.dorvador;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dorvador.app.DetailActivity;
import com.dorvador.app.MainActivity;
import com.dorvador.app.fragments.DetailInfoFragment;
import com.dorvador.app.fragments.DetailInfoNoImageFragment;
import com.dorvador.app.fragments.DetailSiteFragment;
import com.dorvador.utils.Prefs;
import com.software.shell.fab.ActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailTest extends Screens {
    /**
     * Taps the row and starts the activity that the tap asks for.
     */
    static DetailActivity open(Activity activity, ViewGroup row) {
        // Clicks the first child, not the row itself, because the click listener sits on the row's
        // content view.
        row.getChildAt(0).performClick();
        final DetailActivity detail = next(activity, DetailActivity.class);
        // Both pager fragments are added after setup returns, so the helper waits until each one
        // is attached.
        waitFor(() -> fragment(detail, DetailInfoFragment.class) != null && fragment(detail, DetailSiteFragment.class) != null);
        return detail;
    }

    /**
     * True if the view or any descendant is an ImageView; unlike text(), it also looks inside
     * hidden groups.
     */
    static boolean hasImage(View view) {
        boolean image = view instanceof ImageView;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            image |= hasImage(((ViewGroup) view).getChildAt(i));
        }
        return image;
    }

    /**
     * Absolute screen bounds, so views in different parents can be tested for overlap with
     * Rect.intersects.
     */
    static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void aTappedRowShowsItsEntryRelatedEntriesAndSite() {
        MainActivity main = startMain();
        // The search narrows the list to the two cup-final entries; the first is the one opened.
        search(main, "cup final", 2);
        DetailActivity detail = open(main, (ViewGroup) rows(main).getChildAt(0));
        DetailInfoFragment info = fragment(detail, DetailInfoFragment.class);
        // The age line depends on when the test runs, so only its shape is matched: a number, a
        // unit, then "ago".
        assertTrue(text(info.getView()).matches("Football club wins the cup final\n"
                + "The home side won the cup final after extra time in front of a full stadium.\n412\n\\d+ \\w+ ago\ncup final\n"
                + "Cup final draws record crowd\n"));
        assertTrue(hasImage(info.getView()));
        WebView site = (WebView) fragment(detail, DetailSiteFragment.class).getView().findViewById(R.id.detail_wv);
        assertEquals("https://news.example.org/en/1", shadowOf(site).getLastLoadedUrl());

        ActionButton bookmark = (ActionButton) detail.findViewById(R.id.bookmark_btn);
        // Scrolling down to 100 hides the bookmark button, and scrolling back up to 20 shows it
        // again.
        site.scrollTo(0, 100);
        assertTrue(bookmark.isHidden());
        site.scrollTo(0, 20);
        assertFalse(bookmark.isHidden());
        ((ViewPager) detail.findViewById(R.id.detail_pager)).setCurrentItem(1, false);
        // After switching to page 1, the site page, the bookmark button must overlap neither the
        // backward nor the forward button.
        for (int button : new int[] {R.id.backward_btn, R.id.forward_btn}) {
            assertFalse(Rect.intersects(onScreen(bookmark), onScreen(fragment(detail, DetailSiteFragment.class).getView().findViewById(button))));
        }

        ViewGroup related = (ViewGroup) info.getView().findViewById(R.id.related_ll);
        // open clicks the first child of related_ll, so this opens the first related entry.
        DetailActivity relatedDetail = open(detail, related);
        assertTrue(text(fragment(relatedDetail, DetailInfoFragment.class).getView()).startsWith("Cup final draws record crowd\n"));
    }

    @Test
    public void withImagesOffTheInfoPageHasNoImage() {
        // The preference is written before startMain, so the list and detail screens read it from
        // the start.
        preferences().edit().putBoolean(Prefs.KEY_SHOW_ALL_IMAGES, false).apply();
        MainActivity main = startMain();
        DetailActivity detail = open(main, (ViewGroup) rows(main).getChildAt(0));
        DetailInfoFragment info = fragment(detail, DetailInfoFragment.class);
        assertTrue(info instanceof DetailInfoNoImageFragment);
        assertTrue(text(info.getView()).startsWith("Football club wins the cup final\n"));
        assertFalse(hasImage(info.getView()));
    }
}
