/*
 * Robolectric screen tests for the Google connect screen reached from the main menu. With a
 * "com.google" account added through the shadow AccountManager, logging in greets that account by
 * name, shows a thumbnail, and the close button finishes the screen. With no account, a toast says
 * so and the login content stays hidden. Both tests share login, which taps the button and waits
 * until the login work is done.
 */
package com.dorvador;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.view.View;
import android.view.ViewGroup;

import com.dorvador.app.App;
import com.dorvador.app.ConnectGoogleActivity;
import com.dorvador.app.MainActivity;
import com.dorvador.databinding.ActivityConnectGoogleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectGoogleTest extends Screens {
    /**
     * Taps the login button's first child rather than the button itself, then returns the binding
     * once the progress bar is gone again.
     */
    private static ActivityConnectGoogleBinding login(ConnectGoogleActivity connect) {
        ActivityConnectGoogleBinding screen = contentBinding(connect);
        ((ViewGroup) screen.googleLoginBtn).getChildAt(0).performClick();
        // The progress bar is already visible when the click returns, so the login work finishes
        // later and has to be waited for.
        assertEquals(View.VISIBLE, screen.loginPb.getVisibility());
        waitFor(() -> screen.loginPb.getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void greetsTheGoogleAccountOfTheDeviceByName() {
        // The account must exist before the connect screen starts, because the screen reads the
        // device accounts during login.
        shadowOf(AccountManager.get(App.Instance)).addAccount(new Account("reader@example.org", "com.google"));
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_connect_google);
        ConnectGoogleActivity connect = next(main, ConnectGoogleActivity.class);
        ActivityConnectGoogleBinding screen = login(connect);
        assertEquals(View.VISIBLE, screen.loginContentLl.getVisibility());
        assertEquals("Hello, reader@example.org!", screen.helloTv.getText().toString());
        assertNotNull(screen.thumbIv.getDrawable());
        screen.closeBtn.performClick();
        assertTrue(connect.isFinishing());
    }

    @Test
    public void withNoAccountTheScreenSaysSo() {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_connect_google);
        ActivityConnectGoogleBinding screen = login(next(main, ConnectGoogleActivity.class));
        // No account gives a toast and no greeting, so the content layout stays GONE.
        assertEquals("There is no Google account on this device.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.loginContentLl.getVisibility());
    }
}
