/*
 * Tests editing one's own profile, changing the password and logging in again, rejected inputs,
 * and the settings sub-screens, each against its own StudioServer. fromDrawer keeps tapping a
 * drawer item inside Screens.await until an activity start is recorded, then takes that screen
 * with Screens.next. text, set and submit wrap view lookups, and submit taps the shared btn and
 * idles briefly. Checks read the server's records and the app's cached user form to confirm where
 * each change landed.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.ui.login.AccountTest;
import net.jaltemex.simplestudiomanager.ui.login.LoginActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Edit my profile, change my password (then log in again), and the settings screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private final StudioServer server = Screens.server();

    public ProfileTest() throws Exception {}

    @After
    public void stop() {
        server.stop();
    }

    /** Taps the drawer's item until it opens its screen (each item takes one tap a second). */
    private static <T extends android.app.Activity> T fromDrawer(MainActivity main, int item, Class<T> screen) throws Exception {
        Screens.await(() -> {
            main.findViewById(item).performClick();
            // peek leaves the recorded intent in place, so Screens.next can still take it once the
            // loop ends.
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        return Screens.next(main, screen);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void set(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void submit(android.app.Activity a) {
        a.findViewById(R.id.btn).performClick();
        Screens.idle(10);
    }

    @Test
    public void editsMyProfile() throws Exception {
        Screens.login("zhaolei");
        MainActivity main = AccountTest.startMain();
        EditUserInfoActivity edit = fromDrawer(main, R.id.tv_edit_information, EditUserInfoActivity.class);
        // Before editing, the phone field holds the seeded phone, which shows the form is filled
        // from the current user.
        assertEquals("13800138004", text(edit, R.id.et_phone));
        set(edit, R.id.et_phone, "13900001111");
        set(edit, R.id.et_email, "zhaolei@mail.example");
        set(edit, R.id.et_address, "广州市番禺区市桥街1号");
        submit(edit);
        Screens.await(edit::isFinishing);
        JsonObject me = server.find("employees", "username", "zhaolei");
        assertEquals("13900001111", StudioServer.str(me, "phone"));
        assertEquals("广州市番禺区市桥街1号", StudioServer.str(me, "address"));
        // The email is checked in the app's cached user form rather than on the server, so the
        // local copy must be updated too.
        assertEquals("zhaolei@mail.example", MyApplication.app.initUserForm().getUser().getEmail());
        EmployeeInfoActivity card = fromDrawer(main, R.id.nav_username, EmployeeInfoActivity.class);
        // The card shows the new phone and email, and reopening the edit form shows the saved
        // address.
        assertEquals("13900001111/zhaolei@mail.example", text(card, R.id.employee_phone) + "/" + text(card, R.id.employee_email));
        EditUserInfoActivity again = fromDrawer(main, R.id.tv_edit_information, EditUserInfoActivity.class);
        assertEquals("广州市番禺区市桥街1号", text(again, R.id.et_address));
    }

    @Test
    public void changesMyPasswordAndLogsInAgain() throws Exception {
        Screens.login("zhaolei");
        EditUserInfoActivity edit = fromDrawer(AccountTest.startMain(), R.id.tv_edit_password, EditUserInfoActivity.class);
        set(edit, R.id.et_old_password, "123456");
        set(edit, R.id.et_new_password, "abc12345");
        set(edit, R.id.et_confirm_password, "abc12345");
        submit(edit);
        // A successful change leads from the edit screen straight to the login screen.
        Screens.await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        LoginActivity login = Screens.next(edit, LoginActivity.class);
        // The cached user form is gone, so the session ends. The username is prefilled and only
        // the new password must be entered.
        assertNull(MyApplication.app.initUserForm());
        assertEquals("zhaolei", ((TextView) login.findViewById(R.id.et_username)).getText().toString());
        set(login, R.id.et_password, "abc12345");
        login.findViewById(R.id.bt_login_submit).performClick();
        Screens.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesAWrongOrMismatchedPasswordAndAnEmptyPhone() throws Exception {
        Screens.login("zhaolei");
        // The stored password is captured first, so the test can show that neither rejected
        // attempt changed it.
        String before = StudioServer.str(server.find("employees", "username", "zhaolei"), "password");
        EditUserInfoActivity edit = fromDrawer(AccountTest.startMain(), R.id.tv_edit_password, EditUserInfoActivity.class);
        set(edit, R.id.et_old_password, "123456");
        set(edit, R.id.et_new_password, "abc12345");
        set(edit, R.id.et_confirm_password, "abc12346");
        submit(edit);
        // The mismatch is caught locally, so its toast is there right after the tap with no server
        // round trip.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        set(edit, R.id.et_old_password, "654321");
        set(edit, R.id.et_confirm_password, "abc12345");
        submit(edit);
        // With the two new entries matching but a wrong current password, the refusal comes after
        // a server reply, hence the await; the user stays logged in.
        Screens.await(() -> "当前密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, StudioServer.str(server.find("employees", "username", "zhaolei"), "password"));
        assertTrue(MyApplication.app.initUserForm() != null);

        // The ACTIVITY_TITLE extra picks the profile form rather than the password form on the
        // same activity.
        Intent info = new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class).putExtra("ACTIVITY_TITLE", R.string.edit_information_title);
        EditUserInfoActivity profile = Robolectric.buildActivity(EditUserInfoActivity.class, info).setup().get();
        set(profile, R.id.et_phone, " ");
        submit(profile);
        // A phone made only of a space counts as empty and gives the required-field toast.
        assertEquals("联系方式为必填项", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsLeadToAboutHelpFeedbackAndVersion() throws Exception {
        Screens.login("liuxia");
        MainActivity main = AccountTest.startMain();
        main.findViewById(R.id.tv_setting).performClick();
        SettingActivity settings = Screens.next(main, SettingActivity.class);
        settings.findViewById(R.id.tv_about_company).performClick();
        AboutCompanyActivity about = Screens.next(settings, AboutCompanyActivity.class);
        // The about screen's version text must end with the app's version string.
        assertTrue(((TextView) about.findViewById(R.id.app_version)).getText().toString().endsWith("1.9.0"));
        settings.findViewById(R.id.tv_help).performClick();
        HelpActivity help = Screens.next(settings, HelpActivity.class);
        help.findViewById(R.id.ll_function_introduce).performClick();
        assertEquals("其他手机用户", text(Screens.next(help, FunctionIntroduceActivity.class), R.id.brand_user));
        Screens.idle(10);
        help.findViewById(R.id.ll_function_example).performClick();
        ExampleActivity example = Screens.next(help, ExampleActivity.class);
        android.view.ViewGroup steps = example.findViewById(R.id.root_layout);
        // Each tap advances one step. Every step is visible in turn, and again stays hidden until
        // the last step has been tapped.
        for (int step = 0; step < steps.getChildCount(); step++) {
            assertTrue(!example.findViewById(R.id.again).isShown() && steps.getChildAt(step).isShown());
            steps.getChildAt(step).performClick();
        }
        assertTrue(example.findViewById(R.id.again).isShown());
        example.findViewById(R.id.exit).performClick();
        assertTrue(example.isFinishing());
        Screens.idle(10);
        settings.findViewById(R.id.tv_user_feedback).performClick();
        UserFeedbackActivity feedback = Screens.next(settings, UserFeedbackActivity.class);
        set(feedback, R.id.et_feedback_email, "liuxia@studio.example");
        set(feedback, R.id.et_feedback_count, "希望增加夜间模式");
        feedback.findViewById(R.id.bt_feedback_submit).performClick();
        // Feedback starts a chooser whose EXTRA_INTENT holds the mail intent. The recipient is the
        // scheme-specific part of its data URI, and the subject includes the user's name.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals("影楼大管家反馈--刘霞", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("希望增加夜间模式"));
        settings.findViewById(R.id.tv_check_version).performClick();
        // Checking the version ends in an up-to-date toast once the reply arrives.
        Screens.await(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
