/*
 * Robolectric tests for the main list's view types and for search. choose opens the view-type
 * submenu and picks an entry, and the binding class of the first row shows which item layout is in
 * use. The grid type also switches to a GridLayoutManager. The search test submits a query, checks
 * the matching rows, then polls the suggestion provider until that query comes back as a
 * suggestion.
 */
package com.dorvador;

import android.app.SearchManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.dorvador.app.App;
import com.dorvador.app.MainActivity;
import com.dorvador.app.SearchSuggestionProvider;
import com.dorvador.databinding.ItemGridEntryBinding;
import com.dorvador.databinding.ItemHorizontalEntryBinding;
import com.dorvador.databinding.ItemVerticalEntryBinding;
import com.dorvador.databinding.ItemVerticalNoImageEntryBinding;
import com.dorvador.utils.Prefs;
import com.dorvador.widgets.ViewTypeActionProvider.ViewType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewTypesAndSearchTest extends Screens {
    private static void choose(MainActivity main, ViewType type) {
        Menu menu = binding(main).toolbar.getMenu();
        MenuItem viewTypes = menu.findItem(R.id.action_view_type);
        // Opening the item builds its submenu, which is needed before its size can be checked.
        menu.performIdentifierAction(R.id.action_view_type, 0);
        assertEquals(ViewType.values().length, viewTypes.getSubMenu().size());
        // Submenu item ids equal the ViewType ordinals, so the ordinal selects the entry.
        viewTypes.getSubMenu().performIdentifierAction(type.ordinal(), 0);
        // Changing the type rebuilds the rows, so the helper waits until rows are shown again.
        waitFor(() -> rows(main).getChildCount() > 0);
    }

    private static Class<?> rowBinding(MainActivity main) {
        return DataBindingUtil.getBinding(rows(main).getChildAt(0)).getClass();
    }

    @Test
    public void eachViewTypeShowsTheRowsInItsLayout() {
        MainActivity main = startMain();
        assertEquals(ItemVerticalEntryBinding.class, rowBinding(main));

        choose(main, ViewType.GRID);
        assertEquals(ItemGridEntryBinding.class, rowBinding(main));
        assertTrue(rows(main).getLayoutManager() instanceof GridLayoutManager);
        // All six entries are reachable in the grid, because rowTexts scrolls through it.
        assertEquals(6, rowTexts(rows(main)).size());

        choose(main, ViewType.HORIZONTAL);
        assertEquals(ItemHorizontalEntryBinding.class, rowBinding(main));
        // A horizontal row shows only the title and the age.
        assertTrue(rowTexts(rows(main)).get(1).matches("Apple shows a new phone\n\\d+ \\w+ ago\n"));

        // The image preference is changed before choosing VERTICAL; rebuilding the rows picks up
        // the no-image layout.
        preferences().edit().putBoolean(Prefs.KEY_SHOW_ALL_IMAGES, false).apply();
        choose(main, ViewType.VERTICAL);
        assertEquals(ItemVerticalNoImageEntryBinding.class, rowBinding(main));
    }

    @Test
    public void aSubmittedQueryShowsItsEntriesAndComesBackAsASuggestion() {
        final MainActivity main = startMain();
        search(main, "cup final", 2);
        List<String> rows = rowTexts(rows(main));
        assertTrue(rows.get(0).startsWith("Football club wins the cup final\n"));
        assertTrue(rows.get(1).startsWith("Cup final draws record crowd\n"));

        // The suggestion query URI under the provider's authority. The prefix "cup" goes in as the
        // first selection argument.
        final Uri suggestions = Uri.parse("content://" + SearchSuggestionProvider.AUTHORITY + "/" + SearchManager.SUGGEST_URI_PATH_QUERY);
        // Polled, because the submitted query is saved as a suggestion after the search itself. A
        // null cursor would throw here and fail through waitFor.
        waitFor(() -> {
            try (Cursor cursor = App.Instance.getContentResolver().query(suggestions, null, null, new String[] { "cup" }, null)) {
                return cursor.moveToFirst() && "cup final".equals(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY)));
            }
        });
    }
}
