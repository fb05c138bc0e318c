/*
 * Drives the first-run path under Robolectric against a StudioServer from Screens. The launcher
 * gate activity is built, and after a one-second idle it hands off to the welcome screen, whose
 * enter button leads to the login form. Each screen is saved as an image in order. The test then
 * checks that the login form has its three input fields and that the company field is empty.
 */
package net.jaltemex.simplestudiomanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import net.jaltemex.simplestudiomanager.ui.GateActivity;
import net.jaltemex.simplestudiomanager.ui.activity.WelcomeActivity;
import net.jaltemex.simplestudiomanager.ui.login.LoginActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: the launcher on a first run opens the welcome screen, then the login form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server. The empty
     * constructor exists to declare the checked exception this initializer may throw.
     */
    private final StudioServer server = Screens.server();

    public StartTest() throws Exception {}

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void firstRunGoesFromWelcomeToLogin() throws Exception {
        GateActivity gate = Robolectric.buildActivity(GateActivity.class).setup().get();
        Screens.save(gate, "1-gate");
        // Lets posted work run for 1000 ms before Screens.next looks for the activity the gate
        // started.
        Screens.idle(1000);
        WelcomeActivity welcome = Screens.next(gate, WelcomeActivity.class);
        Screens.save(welcome, "2-welcome");
        welcome.findViewById(R.id.btn_enter).performClick();
        LoginActivity login = Screens.next(welcome, LoginActivity.class);
        Screens.save(login, "3-login");
        EditText company = login.findViewById(R.id.et_company_id);
        assertNotNull(company);
        assertNotNull(login.findViewById(R.id.et_username));
        assertNotNull(login.findViewById(R.id.et_password));
        // On a first run the company field must start empty.
        assertEquals("", company.getText().toString());
    }
}
