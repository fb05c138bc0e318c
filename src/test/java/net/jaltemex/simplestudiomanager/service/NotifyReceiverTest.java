/*
 * Drives the app's push receiver under Robolectric. Each test logs in against its own
 * StudioServer, sends a JPush broadcast whose JSON extra names an action, and checks which
 * activity or service the receiver starts. push sends the broadcast, lets the main looper run, and
 * takes the next started activity off the application shadow, so each check sees only what its own
 * broadcast started. The server is stopped after every test.
 */
package net.jaltemex.simplestudiomanager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.model.Notify;
import net.jaltemex.simplestudiomanager.ui.activity.AlertActivity;
import net.jaltemex.simplestudiomanager.ui.activity.MessageInfoActivity;
import net.jaltemex.simplestudiomanager.ui.activity.customer.CustomerManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.notice.NoticeInfoActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photoarea.PhotoAreaActivity;
import net.jaltemex.simplestudiomanager.ui.login.AccountTest;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes reach NotifyReceiver as the JPush broadcasts it is registered for. */
@RunWith(RobolectricTestRunner.class)
public class NotifyReceiverTest {
    private final StudioServer server = Screens.server();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The explicit constructor exists because a field initializer that can throw a checked
     * exception forces every constructor to declare it, and Screens.server() is declared to throw.
     */
    public NotifyReceiverTest() throws Exception {}

    @After
    public void stop() {
        server.stop();
    }

    private Intent push(String action, String extra) {
        // The category is the app's package name, matching how JPush addresses the broadcasts it
        // hands to one app. The payload rides in EXTRA_EXTRA as a raw JSON string.
        Intent intent = new Intent(action).addCategory(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extra);
        app.sendBroadcast(intent);
        Screens.idle(10);
        // getNextStartedActivity removes the intent it returns, so a later push never sees it
        // again. It returns null when the broadcast started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openedNotificationsOpenTheirScreens() throws Exception {
        Screens.login("admin");
        // A sendnotice action opens the notice detail, and the noticeid stays a string extra ("2"
        // in, "2" out).
        Intent notice = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"action\":\"sendnotice\",\"noticeid\":\"2\"}");
        assertEquals(NoticeInfoActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("2", notice.getStringExtra("NOTICE_ID"));
        // For a custom action, the JSON number type 2 arrives as an int extra. remarktype is sent
        // but not checked.
        Intent custom = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"action\":\"custom\",\"type\":2,\"remarktype\":1}");
        assertEquals(CustomerManageActivity.class.getName(), custom.getComponent().getClassName());
        assertEquals(2, custom.getIntExtra("type", 0));
        Intent photos = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"action\":\"cimdayreport\"}");
        assertEquals(PhotoAreaActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(R.string.out_time, photos.getIntExtra("ACTIVITY_TITLE", 0));
        // With no action field, a payload carrying messageid falls through to the message detail
        // screen.
        Intent message = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"messageid\":\"3\"}");
        assertEquals(MessageInfoActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("3", message.getStringExtra("MESSAGE_ID"));
    }

    @Test
    public void loginOnAnotherDeviceLogsThisOneOut() throws Exception {
        Screens.login("admin");
        // The first payload carries only a uuid and must start no activity. The second, with a
        // different uuid plus a title and content, must raise the alert. The test rests on that
        // contrast alone.
        assertEquals(null, push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"uuid\":\"7f0c2a9e-4c1b-4b7e-9a52-3d8e1f6a0001\"}"));
        Intent alert = push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"title\":\"下线通知\",\"content\":\"你的账号已在另一台设备登录\",\"uuid\":\"someone-else\"}");
        assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());
        // The alert gets a serialized Notify under NOTIFY, with the type set by the receiver and
        // the content copied from the payload.
        Notify notify = (Notify) alert.getSerializableExtra("NOTIFY");
        assertEquals("TYPE_LOGIN_OUT", notify.getType());
        assertEquals("你的账号已在另一台设备登录", notify.getContent());
    }

    @Test
    public void reconnectRegistersTheDeviceAgain() throws Exception {
        Screens.login("admin");
        CommonService service = AccountTest.bindCommonService();
        // Starting MainActivity registers the device, and the await below waits for the devices
        // record of employee 1 to appear.
        org.robolectric.Robolectric.buildActivity(net.jaltemex.simplestudiomanager.ui.activity.MainActivity.class).setup();
        Screens.await(() -> server.find("devices", "employeeid", "1") != null);
        // Registration work still in flight is let finish before the table is cleared, so the
        // later await cannot pass on a stale write.
        Screens.idle(500);
        // With devices emptied, the record found at the end can only come from re-registration
        // after the reconnect broadcast.
        server.records("devices").clear();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_CONNECTION_CHANGE).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, true));
        Screens.idle(10);
        Intent start = null;
        // The login and main screen may have started services earlier, so the queue is drained and
        // the last entry is kept as the reconnect's start.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) start = next;
        assertEquals(CommonService.class.getName(), start.getComponent().getClassName());
        // Robolectric records startService but does not run it, so the test hands the recorded
        // intent to the bound instance itself.
        service.onStartCommand(start, 0, 1);
        Screens.await(() -> server.find("devices", "employeeid", "1") != null);
        assertNotNull(StudioServer.str(server.find("devices", "employeeid", "1"), "code"));
    }
}
