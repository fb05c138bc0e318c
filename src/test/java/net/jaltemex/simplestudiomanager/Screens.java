package net.jaltemex.simplestudiomanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import net.jaltemex.studioserver.StudioServer;

import org.robolectric.Robolectric;

/** Test helpers: the stand-in server behind the app, following started screens, saving a screen as PNG. */
public final class Screens {
    private Screens() {}

    /** Starts the stand-in server on a free port and points every request of the app at it. */
    public static StudioServer server() throws Exception {
        StudioServer server = StudioServer.start(0);
        System.setProperty("studio.server", server.url());
        // ButterKnife ignores clicks until a posted runnable re-enables them; a test that ended before it ran
        // would leave every click of the next test ignored
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        return server;
    }

    /** Logs in through the login screen, as a user would; returns once the app opens MainActivity. */
    public static void login(String username) throws Exception {
        net.jaltemex.simplestudiomanager.ui.login.LoginActivity login =
                Robolectric.buildActivity(net.jaltemex.simplestudiomanager.ui.login.LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.et_company_id)).setText("10001");
        ((android.widget.EditText) login.findViewById(R.id.et_username)).setText(username);
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.bt_login_submit).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity();
    }

    /** Runs the main looper for the given time, as the app's delayed posts need. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (replies come from background threads), at most 10 s. */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Starts the screen the given one started last, with its intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + intent);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Draws the activity's window into target/screens/<name>.png. */
    public static File save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}
