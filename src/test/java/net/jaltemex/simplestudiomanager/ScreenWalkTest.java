/*
 * Drives the app under Robolectric, with native graphics on a fixed 360x740 dp screen, from the
 * gate screen through welcome, login, the main tabs, the example screen, the side drawer and the
 * schedule query calendar. Each step taps by dispatching touch events at a view's visible centre,
 * follows the started activity with Screens.next, and runs a recursive layout check over the
 * screen's view tree. A server started for each test instance answers the app's requests and is
 * stopped after the test.
 */
package net.jaltemex.simplestudiomanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import net.jaltemex.simplestudiomanager.ui.GateActivity;
import net.jaltemex.simplestudiomanager.ui.activity.ExampleActivity;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.ui.activity.WelcomeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.ScheduleQueryActivity;
import net.jaltemex.simplestudiomanager.ui.login.AccountTest;
import net.jaltemex.simplestudiomanager.ui.login.LoginActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The walk from the start on a 360 by 740 dp phone, by touches at the places the views are drawn: every shown view
 * with content on the way has a size, lies on the screen, shows its whole text, and a button has a word or an image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server; Screens.server
     * also points the app's requests at it.
     */
    private final StudioServer server = Screens.server();

    /**
     * Declares Exception because the field initializer calls Screens.server, which throws a
     * checked exception.
     */
    public ScreenWalkTest() throws Exception {}

    @After
    public void stop() {
        server.stop();
    }

    private static boolean scrolled(View v) {
        // Walks up every ancestor view. Content inside a scroll view, list, RecyclerView or
        // ViewPager may lie partly off screen by design, so it is exempt from the off-screen
        // check.
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent())
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof AbsListView
                    || p instanceof RecyclerView || p instanceof ViewPager) return true;
        return false;
    }

    /** Fails on a shown view with content that is 0 px, off or cut by the screen, cuts its text or has no word. */
    private static void check(String screen, View v) {
        // A hidden view returns before the recursion, so its whole subtree is skipped.
        if (!v.isShown()) return;
        // Views without a positive id are named by toString.
        String name = screen + ": " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.toString());
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        // Buttons and edit fields count as content even when empty, while an ImageView counts only
        // when it has a drawable.
        boolean content = text || v instanceof ImageView && ((ImageView) v).getDrawable() != null || v instanceof Button || v instanceof EditText;
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is on screen; otherwise it
        // fills seen with the part that is not clipped.
        boolean visible = v.getGlobalVisibleRect(seen);
        if (content && (v.getWidth() == 0 || v.getHeight() == 0)) fail(name + " is 0 px");
        // A visible part smaller than the view means the screen or a parent clips it; e.g. a 200
        // px tall view with only 150 px seen fails.
        if (content && !scrolled(v) && (!visible || seen.width() < v.getWidth() || seen.height() < v.getHeight()))
            fail(name + " lies off the screen");
        if (text && visible && !(v instanceof EditText) && ((TextView) v).getLayout() != null) {
            TextView t = (TextView) v;
            // Example: a 48 px text layout with 8 px of padding above and below needs 64 px, so a
            // 60 px tall view fails.
            if (t.getLayout().getHeight() + t.getTotalPaddingTop() + t.getTotalPaddingBottom() > t.getHeight())
                fail(name + " cuts its text");
        }
        // Button extends TextView, so an empty label makes text false. An ImageView fails only
        // when it is clickable and has no drawable.
        if (v instanceof Button && !text || v instanceof ImageView && v.hasOnClickListeners() && ((ImageView) v).getDrawable() == null)
            fail(name + " has no word or image");
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(screen, ((ViewGroup) v).getChildAt(i));
    }

    private static void check(Activity screen) {
        // Starts from the decor view so the whole window is checked.
        check(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
    }

    /** Touches the screen at the middle of the view's drawn part. */
    private static void tap(View v) {
        Rect seen = new Rect();
        // The view must have a drawn part, since the touch goes to its centre.
        assertTrue(v + " is not on the screen", v.isShown() && v.getGlobalVisibleRect(seen));
        long now = SystemClock.uptimeMillis();
        // The touch is dispatched at the root rather than to the view, so whatever lies on top at
        // that point receives it, and a covered view does not react.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0));
        // The up event comes 50 ms after the down, making a short tap.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0));
        // Runs the looper for 1.1 s so delayed posts run, then waits until the requests in flight
        // and their replies are done.
        Screens.idle(1100);
    }

    @Test
    public void walkFromTheStartByTouch() throws Exception {
        AccountTest.bindCommonService();
        GateActivity gate = Robolectric.buildActivity(GateActivity.class).setup().get();
        // Lets the gate screen's delayed posts run before Screens.next looks for the screen it
        // started.
        Screens.idle(1000);
        WelcomeActivity welcome = Screens.next(gate, WelcomeActivity.class);
        check(welcome);
        tap(welcome.findViewById(R.id.btn_enter));
        LoginActivity login = Screens.next(welcome, LoginActivity.class);
        check(login);
        ((EditText) login.findViewById(R.id.et_company_id)).setText("10001");
        ((EditText) login.findViewById(R.id.et_username)).setText("admin");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        tap(login.findViewById(R.id.bt_login_submit));
        // The login reply arrives from a background thread, so the test waits until the login
        // screen has started an activity.
        Screens.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Screens.next(login, MainActivity.class);

        ViewPager pager = main.findViewById(R.id.vp_main);
        int[] tabs = {R.id.rb_function, R.id.rb_message, R.id.rb_contact, R.id.rb_home};
        for (int i = 0; i < tabs.length; i++) {
            tap(main.findViewById(tabs[i]));
            // The tabs map to pages in reverse order: tapping the first button expects page 3, and
            // tapping the last expects page 0.
            assertEquals(3 - i, pager.getCurrentItem());
            check(main);
        }
        tap(main.findViewById(R.id.action_example));
        ExampleActivity example = Screens.next(main, ExampleActivity.class);
        ViewGroup steps = example.findViewById(R.id.root_layout);
        Rect picture = new Rect();
        Rect step = new Rect();
        example.findViewById(R.id.imageView).getGlobalVisibleRect(picture);
        steps.getChildAt(0).getGlobalVisibleRect(step);
        // The step button's visible rectangle must lie wholly inside the picture's visible
        // rectangle.
        assertTrue("the first step's button lies on its picture", picture.contains(step));
        tap(steps.getChildAt(0));
        // Tapping the first step must show the second child of the step layout.
        assertTrue(steps.getChildAt(1).isShown());

        Toolbar toolbar = pager.getChildAt(0).findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) tap(toolbar.getChildAt(i));
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // Draws the window over and over so the drawer's slide runs to its end.
        Screens.slide(main);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        check("drawer", main.findViewById(R.id.nav_left));

        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Back closes the open drawer, and another slide finishes the closing before the grid is
        // searched.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.slide(main);
        assertTrue(!drawer.isDrawerOpen(Gravity.START));
        View schedule = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView describe = grid.getChildAt(i).findViewById(R.id.describe);
            // Picks the grid cell whose label matches the schedule query string; if several match,
            // the last one wins.
            if (describe != null && describe.getText().toString().equals(main.getString(R.string.schedule_query))) schedule = grid.getChildAt(i);
        }
        tap(schedule);
        ScheduleQueryActivity query = Screens.next(main, ScheduleQueryActivity.class);
        check(query);
        TextView month = query.findViewById(R.id.calendarTitle);
        String shown = month.getText().toString();
        tap(query.findViewById(R.id.nextMonth));
        // nextMonth must change the calendar title, and previousMonth must bring back the same
        // title.
        assertTrue(!shown.equals(month.getText().toString()));
        tap(query.findViewById(R.id.previousMonth));
        assertEquals(shown, month.getText().toString());
        // The screen is checked again because the month change lays out new content.
        check(query);
    }
}
