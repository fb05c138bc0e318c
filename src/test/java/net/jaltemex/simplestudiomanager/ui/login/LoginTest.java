/*
 * Robolectric tests that submit the login form of LoginActivity against a fresh StudioServer. Each
 * test fills in a company number, username and password through submit, then checks the outcome. A
 * right password opens MainActivity and leads to a device record. A wrong one shows the server's
 * message as a toast. An empty field is caught by the app itself, which starts nothing.
 */
package net.jaltemex.simplestudiomanager.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in: company number, username and password checked by the server; MainActivity follows. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Each test instance gets its own server, which stop() shuts down after the test.
     */
    private final StudioServer server = Screens.server();

    public LoginTest() throws Exception {}

    @After
    public void stop() {
        server.stop();
    }

    private LoginActivity submit(String company, String username, String password) throws Exception {
        // Builds a new activity on every call and clicks submit without waiting, so each caller
        // waits for the outcome it expects.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etCompanyId.setText(company);
        login.etUsername.setText(username);
        login.etPassword.setText(password);
        login.btLoginSubmit.performClick();
        return login;
    }

    @Test
    public void rightPasswordOpensMainAndRegistersTheDevice() throws Exception {
        LoginActivity login = submit("10001", "admin", "123456");
        Screens.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The device is registered after MainActivity starts, so its record appears later than the
        // intent and is awaited separately.
        Screens.await(() -> !server.records("devices").isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = submit("10001", "admin", "654321");
        // The server's reply arrives asynchronously, so the toast is awaited before its text is
        // compared.
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldShowsTheAppsMessageAndSendsNothing() throws Exception {
        LoginActivity login = submit("10001", "admin", "");
        // The brief idle gives a reply time to arrive had the form been sent, so a server toast
        // would replace the app's message and fail the check.
        Screens.idle(100);
        assertEquals(login.getString(net.jaltemex.simplestudiomanager.R.string.password_not_empty),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
