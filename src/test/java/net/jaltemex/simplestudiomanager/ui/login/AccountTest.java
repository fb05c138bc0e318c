/*
 * Robolectric tests that drive the app's account screens against a StudioServer from
 * Screens.server(), checking both what the app shows and what the server recorded. Every test
 * stops its own server afterwards. bindCommonService has to run before any activity that binds
 * CommonService is built. fromGate and startMain both call it, then start GateActivity or
 * MainActivity. The "sp_manager" preferences are shared with the app: tests read or rewrite the
 * stored USER_FORM there to check a logout or to push back the login time.
 */
package net.jaltemex.simplestudiomanager.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.service.CommonService;
import net.jaltemex.simplestudiomanager.ui.GateActivity;
import net.jaltemex.simplestudiomanager.ui.activity.AlertActivity;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.ui.activity.WelcomeActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The account jobs: stay logged in (24 h), register a studio, log out, forced logout, version check. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server.
     */
    private final StudioServer server = Screens.server();

    /**
     * Java requires every constructor to declare checked exceptions thrown by field initializers,
     * so this constructor declares Exception on behalf of the server field.
     */
    public AccountTest() throws Exception {}

    @After
    public void stop() {
        // Runs after every test, whether it passed or failed, so the next test's server does not
        // meet this one.
        server.stop();
    }

    /**
     * Starts MainActivity as the app does after login (its CommonService binding gets the real service) and waits
     * for the replies it asks for at start: a step taken before them would race them.
     */
    public static MainActivity startMain() {
        // The binder must be registered before setup(), because setup() runs onCreate through
        // onResume, and the activity binds during that lifecycle.
        bindCommonService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        return main;
    }

    /** Robolectric hands bindService a null binder unless told which service answers. */
    public static CommonService bindCommonService() {
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service and runs its onCreate, so onBind below is called on a
        // started service.
        CommonService service = Robolectric.setupService(CommonService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CommonService.class), service.onBind(null));
        // Returning the instance gives a caller the same service the activities will be bound to.
        return service;
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. The tests expect the app's USER_FORM entry to be stored in this
        // file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("sp_manager", 0);
    }

    private static <T extends android.app.Activity> T fromGate(Class<T> expected) throws Exception {
        // The gate may bind CommonService too, so the binder is registered before it is built.
        bindCommonService();
        GateActivity gate = Robolectric.buildActivity(GateActivity.class).setup().get();
        // Gives the gate a second to decide where to route before Screens.next is asked for the
        // screen it must lead to.
        Screens.idle(1000);
        return Screens.next(gate, expected);
    }

    @Test
    public void staysLoggedInForADay() throws Exception {
        WelcomeActivity welcome = fromGate(WelcomeActivity.class);
        welcome.findViewById(R.id.btn_enter).performClick();
        LoginActivity login = Screens.next(welcome, LoginActivity.class);
        login.etCompanyId.setText("10001");
        login.etUsername.setText("liuxia");
        login.etPassword.setText("123456");
        login.btLoginSubmit.performClick();
        // The login reply arrives asynchronously. peek does not consume the intent, so
        // getNextStartedActivity below still returns it.
        Screens.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // A fresh gate with the stored login must now skip the welcome and login screens.
        fromGate(MainActivity.class);

        String form = prefs().getString("USER_FORM", "");
        JsonObject o = new com.google.gson.JsonParser().parse(form).getAsJsonObject();
        // 24 * 3600 * 1000 = 86,400,000 ms. One more second puts loginTime at 86,401,000 ms ago,
        // just past the day the gate accepts.
        o.addProperty("loginTime", System.currentTimeMillis() - 24 * 3600 * 1000L - 1000);
        // commit writes synchronously, so the gate built next reads the aged form.
        prefs().edit().putString("USER_FORM", o.toString()).commit();
        fromGate(LoginActivity.class);
    }

    @Test
    public void registersANewStudioAndLogsIn() throws Exception {
        RegisterLoginActivity reg = Robolectric.buildActivity(RegisterLoginActivity.class).setup().get();
        reg.etPhotoshop.setText("晨光影楼");
        reg.mEtName.setText("赵晨");
        reg.mEtDuty.setText("店长");
        reg.mEtStaff.performClick();
        // The staff-size popup's content holds the list as the second child of its first child.
        ListView list = (ListView) ((android.view.ViewGroup) ((android.view.ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(0)).getChildAt(1);
        list.performItemClick(null, 2, 2);
        assertEquals("10-30人", reg.mEtStaff.getText().toString());
        reg.mEtPhone.setText("13912345678");
        reg.mBtnGetverificationcode.performClick();
        // The server records the SMS code once the app's request arrives, and the test types that
        // same code back.
        Screens.await(() -> server.lastSmsCode("13912345678") != null);
        reg.mEtAuthCode.setText(server.lastSmsCode("13912345678"));
        reg.mBtn.performClick();
        Screens.await(() -> shadowOf(reg).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        JsonObject shop = server.find("shops", "name", "晨光影楼");
        assertEquals("2", StudioServer.str(shop, "number"));
        JsonObject boss = server.find("employees", "phone", "13912345678");
        assertEquals("赵晨", StudioServer.str(boss, "name"));
        // The boss must belong to the shop just created, not to an existing studio.
        assertEquals(StudioServer.str(shop, "id"), StudioServer.str(boss, "shopid"));
    }

    @Test
    public void registrationRefusesMissingInputAndAWrongCode() throws Exception {
        RegisterLoginActivity reg = Robolectric.buildActivity(RegisterLoginActivity.class).setup().get();
        // With every field empty, the studio name is the first check the app reports.
        reg.mBtn.performClick();
        assertEquals("请输入影楼名称", ShadowToast.getTextOfLatestToast());
        reg.mEtPhone.setText("1391234");
        reg.mBtnGetverificationcode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        reg.etPhotoshop.setText("晨光影楼");
        reg.mEtName.setText("赵晨");
        // The tag holds the chosen staff size, so setting it skips the popup.
        reg.mEtStaff.setTag("1");
        reg.mEtPhone.setText("13912345678");
        // No code was ever sent to this phone, so the server rejects the registration with "验证码错误"
        // and creates no shop.
        reg.mEtAuthCode.setText("000000");
        reg.mBtn.performClick();
        Screens.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, server.find("shops", "name", "晨光影楼"));
        assertEquals(null, server.lastSmsCode("1391234"));
    }

    @Test
    public void signOutFromTheDrawer() throws Exception {
        Screens.login("admin");
        MainActivity main = startMain();
        main.findViewById(R.id.tv_sign_out).performClick();
        Screens.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        // Employee id 1 is the one Screens.login("admin") set up. Logging out leaves that user's
        // device row with an empty code.
        assertEquals("", StudioServer.str(server.find("devices", "employeeid", "1"), "code"));
        assertEquals("", prefs().getString("USER_FORM", ""));
    }

    @Test
    public void replyOf999LogsOut() throws Exception {
        Screens.login("wangfang");
        bindCommonService();
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the device registration of employee 3, which MainActivity sends at start.
        // Removing the user before that would break the start instead.
        Screens.await(() -> server.find("devices", "employeeid", "3") != null);
        Screens.idle(500);
        // With the employee record gone, the requests sent on resume no longer find their caller.
        server.records("employees").remove(server.find("employees", "username", "wangfang"));
        // Resuming makes MainActivity send requests again, and the refusal must route it to
        // AlertActivity.
        main.pause().resume();
        Screens.await(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        AlertActivity alert = Screens.next(main.get(), AlertActivity.class);
        Screens.idle(100);
        AlertDialog dialog = dialog(alert);
        assertEquals("登录已失效，请重新登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The stored login is already cleared while the dialog is still up, before the user
        // confirms.
        assertEquals("", prefs().getString("USER_FORM", ""));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        Screens.next(alert, LoginActivity.class);
    }

    private static AlertDialog dialog(android.support.v4.app.FragmentActivity a) {
        // Casting fails loudly if no "AlertDialogFragment" is showing, so a missing dialog fails
        // the test instead of returning null.
        return (AlertDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment")).getDialog();
    }

    @Test
    public void newerBuildIsDownloaded() throws Exception {
        JsonObject v = new JsonObject();
        v.addProperty("build", 67);
        v.addProperty("version", "1.9.1");
        v.addProperty("appname", "影楼大管家 1.9.1");
        v.addProperty("appdesc", "修复问题");
        // The stub's version handler picks the highest build and prefixes the server's URL to an
        // appurl that starts with "/".
        v.addProperty("appurl", "/files/app/simplestudiomanager-67.apk");
        server.records("versions").add(v);
        // The downloaded package is checked as a file on disk, so external storage is marked
        // mounted and the write permission granted before MainActivity starts.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.login("admin");
        MainActivity main = startMain();
        Screens.await(() -> main.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment") != null);
        AlertDialog dialog = dialog(main);
        // The dialog text is appname, a newline, then appdesc.
        assertEquals("影楼大管家 1.9.1\n修复问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The install intent is started from the application context, so it is read from the
        // application's shadow, not from MainActivity's.
        Screens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        // The file must hold the body the server returns for build 67, which proves the newest
        // record was fetched.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").startsWith("update package of build 67"));
    }
}
