/*
 * Shared base for the screen tests. A local NewsServer on a free port serves stubs/news.json for
 * each test class, and before every test the app's API base points at it and the EULA counts as
 * accepted. The static helpers start activities the way the host would, find bindings and
 * fragments, read what views show, and drive search and pull-to-refresh. waitFor holds it
 * together: tests call it wherever posted main-thread work or background loading has to finish
 * before checking.
 */
package com.dorvador;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvador.app.App;
import com.dorvador.app.MainActivity;
import com.dorvador.databinding.ActivityMainBinding;
import com.dorvador.utils.Prefs;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import news.NewsServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests share: the news stand-in, the app pointed at it, and waiting as a user
 * waits for what other threads bring.
 */
public abstract class Screens {
    /**
     * One server per test class, shared by all its tests and created and stopped by the class
     * hooks.
     */
    private static NewsServer sServer;

    @BeforeClass
    public static void startNewsStandIn() throws IOException {
        // Port 0 makes the OS choose a free port; getPort gives the one actually bound.
        sServer = new NewsServer(0, new File("stubs/news.json"));
    }

    @AfterClass
    public static void stopNewsStandIn() {
        sServer.stop();
    }

    /**
     * Runs before each test, so a test that wants a dead base or an unconfirmed EULA has to change
     * these values after this step.
     */
    @Before
    public void pointAtNewsStandIn() {
        setApiBase("http://localhost:" + sServer.getPort() + "/");
        Prefs.getInstance().setEULAOnceConfirmed(true);
    }

    /**
     * The same default SharedPreferences that BasicPrefs reads, so writes here reach the app's
     * preference getters.
     */
    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.Instance);
    }

    static void setApiBase(String base) {
        preferences().edit().putString(Prefs.KEY_API_BASE, base).apply();
    }

    /**
     * Points the app at a local port where nothing answers.
     */
    static void setDeadApiBase() throws IOException {
        // The socket binds a free port and closes it when the try block ends, so nothing listens
        // there and requests to it fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            setApiBase("http://localhost:" + socket.getLocalPort() + "/");
        }
    }

    /**
     * Fails through waitFor if no row ever appears, for example when the load errors.
     */
    static MainActivity startMain() {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> rows(main).getChildCount() > 0);
        return main;
    }

    static ActivityMainBinding binding(Activity main) {
        return contentBinding(main);
    }

    static <T extends ViewDataBinding> T contentBinding(Activity activity) {
        // The first child of android.R.id.content is the root that setContentView added. T is not
        // checked, so a wrong type fails with a ClassCastException at the caller.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Starts the activity that the last one started, as the host does.
     */
    static <T extends Activity> T next(Activity activity, Class<T> type) {
        // Reading the started intent removes it from the shadow's queue, so each started activity
        // can be taken only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Submits the query in the toolbar's SearchView and waits for its entries.
     */
    static void search(final MainActivity main, String query, final int entries) {
        ((SearchView) MenuItemCompat.getActionView(binding(main).toolbar.getMenu().findItem(R.id.action_search)))
                .setQuery(query, true);
        // Compares the adapter's item count, because only rows that fit on screen become child
        // views.
        waitFor(() -> rows(main).getAdapter().getItemCount() == entries);
    }

    static RecyclerView rows(Activity main) {
        return binding(main).entriesRv;
    }

    /**
     * @return What each row of the list shows, in the order of the list, scrolled through as a
     * finger does.
     */
    static List<String> rowTexts(RecyclerView list) {
        // A TreeMap keyed by adapter position holds each row once even when several passes see it,
        // and keeps the rows in list order.
        Map<Integer, String> texts = new TreeMap<>();
        // Stops once every adapter item has been seen, or after 100 passes if some never are.
        for (int i = 0; i < 100 && texts.size() < list.getAdapter().getItemCount(); i++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                texts.put(list.getChildAdapterPosition(list.getChildAt(c)), text(list.getChildAt(c)));
            }
            // Scrolls half a height per pass, so consecutive passes overlap and no row is skipped
            // between them.
            list.scrollBy(0, list.getHeight() / 2);
        }
        return new ArrayList<>(texts.values());
    }

    /**
     * Polls up to 500 times. Each round runs main-looper tasks due within the next 10 ms of
     * simulated time, checks the condition, then sleeps 10 ms of real time so background threads
     * can progress.
     */
    static void waitFor(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 500; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // An exception thrown by the condition becomes a test failure.
            throw new AssertionError(e);
        }
        fail("waited in vain");
    }

    /**
     * @return The texts that the view shows, one a line.
     */
    static String text(View view) {
        // Any TextView, EditText and Button included, contributes its text whatever its
        // visibility; groups are read only when VISIBLE.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /**
     * Does what a pull down on the SwipeRefreshLayout does when it is let go.
     */
    static void pull(View swipeRefreshLayout) {
        // Reads the layout's private mListener field through reflection, so this depends on that
        // field name in the support library.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipeRefreshLayout, "mListener").onRefresh();
    }

    /**
     * Returns the first attached fragment of the type, or null. Tests wait for null to see that a
     * screen has closed.
     */
    static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
