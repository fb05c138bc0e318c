/*
 * Checks that the process-wide default uncaught-exception handler is the app's CrashHandler, and
 * what it does on an error. It starts two activities, a notice screen and the gate, and they may
 * come in either order. The notice intent is then replayed into two fresh AlertActivity instances
 * so each dialog button can be pressed. The positive button starts the gate again and the negative
 * one finishes the notice. The dialog helper reads the AlertDialog from the fragment tagged
 * AlertDialogFragment after a short idle.
 */
package net.jaltemex.simplestudiomanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.ui.GateActivity;
import net.jaltemex.simplestudiomanager.ui.activity.AlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An uncaught error shows the crash notice (restart / exit) and restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idles first so a pending fragment transaction can run before the lookup. If the fragment is
     * missing, getDialog is called on null and throws.
     */
    private static AlertDialog dialog(AlertActivity alert) {
        Screens.idle(10);
        return (AlertDialog) ((DialogFragment) alert.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment")).getDialog();
    }

    @Test
    public void crashShowsTheNoticeAndRestarts() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // The handler is called directly rather than by throwing, so the test thread keeps
        // running.
        handler.uncaughtException(new Thread(), new IllegalStateException("boom"));
        Intent first = shadowOf(app).getNextStartedActivity();
        Intent second = shadowOf(app).getNextStartedActivity();
        // The order of the two starts is not relied on: whichever intent names AlertActivity is
        // the notice, and the other is the restart.
        Intent notice = AlertActivity.class.getName().equals(first.getComponent().getClassName()) ? first : second;
        Intent restart = notice == first ? second : first;
        assertEquals(GateActivity.class.getName(), restart.getComponent().getClassName());

        // Built from the captured notice intent, so the activity gets exactly the extras the
        // handler set.
        AlertActivity alert = Robolectric.buildActivity(AlertActivity.class, notice).setup().get();
        assertEquals("大管家发生异常？\n请和菜瓜软件客服团队联系反馈。", ((TextView) dialog(alert).findViewById(android.R.id.message)).getText().toString());
        dialog(alert).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(10);
        assertEquals(GateActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A second instance from the same intent is needed because the first one has already acted
        // on its positive button.
        AlertActivity again = Robolectric.buildActivity(AlertActivity.class, notice).setup().get();
        dialog(again).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle(10);
        assertTrue(again.isFinishing());
    }
}
