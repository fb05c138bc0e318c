/*
 * Exercises the main screen as different seeded users, each against its own StudioServer. It
 * covers tab switching, the drawer and its entries, caching of pick-lists, opening every home-grid
 * cell, the toolbar and user frame, and replacing the avatar photo. started takes the next started
 * activity and gives its class name or null. home reaches pager item 0's view. click taps a view
 * and then idles past a second, so the next tap is not swallowed by the app's one-tap-a-second
 * guard.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.model.entity.PullDownInfo;
import net.jaltemex.simplestudiomanager.ui.activity.digital.DigitalDivisionActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.simplestudiomanager.ui.login.AccountTest;
import net.jaltemex.simplestudiomanager.utils.SpUtil;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The main screen: tabs, drawer, pick-lists, the home grid and its toolbar, the avatar. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final StudioServer server = Screens.server();

    public MainTest() throws Exception {}

    @After
    public void stop() {
        server.stop();
    }

    private static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static View home(MainActivity main) {
        return ((MainActivity.FragmentAdapter) ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter()).getItem(0).getView();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Screens.idle(1100);
    }

    @Test
    public void tabsDrawerAndPickLists() throws Exception {
        Screens.login("admin");
        MainActivity main = AccountTest.startMain();
        ViewPager pager = main.findViewById(R.id.vp_main);
        int[] tabs = {R.id.rb_function, R.id.rb_message, R.id.rb_contact, R.id.rb_home};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            // Tab i selects page 3 - i, so function maps to 3, message to 2, contact to 1 and home
            // to 0.
            assertEquals(3 - i, pager.getCurrentItem());
        }
        Toolbar toolbar = home(main).findViewById(R.id.toolbar);
        // The toolbar's navigation icon is an ImageButton child. Tapping it, then sliding, opens
        // the drawer checked below.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        Screens.slide(main);
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerOpen(Gravity.START));
        click(main, R.id.nav_username);
        assertEquals(EmployeeInfoActivity.class.getName(), started(main));
        click(main, R.id.tv_edit_password);
        // The edit-password entry is told apart only by its ACTIVITY_TITLE int extra.
        assertEquals(R.string.edit_pass_word_title, shadowOf(main).getNextStartedActivity().getIntExtra("ACTIVITY_TITLE", 0));
        click(main, R.id.tv_setting);
        assertEquals(SettingActivity.class.getName(), started(main));
        // The pick-lists are cached in preferences once loaded, so the test waits for the entry
        // before reading it; 4 employees are expected.
        Screens.await(() -> SpUtil.getPreferences(main, PullDownInfo.class) != null);
        assertEquals(4, SpUtil.getPreferences(main, PullDownInfo.class).getInfo().getAllEmployees().size());
    }

    @Test
    public void gridOpensTheModules() throws Exception {
        Screens.login("admin");
        MainActivity main = AccountTest.startMain();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        int opened = 0;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            Screens.idle(10);
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            // Cells without the R.id.item id are skipped, and only item cells are opened and
            // counted.
            if (cell.getId() != R.id.item) continue;
            String text = ((TextView) cell.findViewById(R.id.describe)).getText().toString();
            cell.performClick();
            // The digital-work cell opens a popup of 5 modules rather than an activity.
            if (text.equals(main.getString(R.string.digital_work))) {
                Screens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                RecyclerView modules = popup.getContentView().findViewById(R.id.recyclerView);
                assertEquals(5, modules.getAdapter().getItemCount());
                // The popup's list is never attached to a laid-out window, so it is measured and
                // laid out by hand to create the child view that gets clicked.
                modules.measure(0, 0);
                modules.layout(0, 0, 1000, 1000);
                modules.getChildAt(0).performClick();
                assertEquals(DigitalDivisionActivity.class.getName(), started(main));
            } else if (text.equals(main.getString(R.string.create_order))) {
                // The create-order cell shows a dialog to choose the order kind first, and the
                // standard choice leads to the order editor.
                Screens.idle(100);
                android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                chooser.findViewById(R.id.standard_order).performClick();
                assertEquals(BuildEditOrderActivity.class.getName(), started(main));
            } else {
                Intent next = shadowOf(main).getNextStartedActivity();
                // Each other cell must start an activity the package manager can resolve. The
                // cell's label is the failure message, so a broken cell is named in the report.
                assertNotNull(text, main.getPackageManager().resolveActivity(next, 0));
                opened++;
            }
            // Each cell waits out the one-tap-a-second guard so the next cell's click is not
            // ignored.
            Screens.idle(1100);
        }
        // Exactly 48 plain cells open directly. This changes whenever cells are added to or
        // removed from the grid.
        assertEquals(48, opened);
    }

    @Test
    public void toolbarSearchAndUserFrame() throws Exception {
        Screens.login("wangfang");
        MainActivity main = AccountTest.startMain();
        Toolbar toolbar = home(main).findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_example, 0);
        assertEquals(ExampleActivity.class.getName(), started(main));
        click(main, R.id.input_frame);
        assertEquals(OrderSearchActivity.class.getName(), started(main));
        click(main, R.id.user_frame);
        assertEquals(EmployeeInfoActivity.class.getName(), started(main));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changesTheAvatar() throws Exception {
        Screens.login("liuxia");
        MainActivity main = AccountTest.startMain();
        click(main, R.id.user_photo);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The avatar tap starts a chooser wrapping an ACTION_GET_CONTENT intent, which is
        // unwrapped from EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File photo = new File(main.getCacheDir(), "me.png");
        // A 40 x 30 all-red PNG in the cache directory stands in for the picked image and is
        // returned as a file URI.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload is done once the server's imgsrc for this user stops being empty. The URL
        // must sit under the server's employee upload path.
        Screens.await(() -> !"".equals(StudioServer.str(server.find("employees", "username", "liuxia"), "imgsrc")));
        String url = StudioServer.str(server.find("employees", "username", "liuxia"), "imgsrc");
        assertTrue(url, url.startsWith(server.url() + "/files/upload/employee/"));
        ImageView drawer = main.findViewById(R.id.nav_user_photo);
        // Both the drawer's photo and the card's photo must end up showing the new image, not a
        // placeholder.
        Screens.await(() -> red(drawer));
        click(main, R.id.nav_username);
        EmployeeInfoActivity card = Screens.next(main, EmployeeInfoActivity.class);
        ImageView own = card.findViewById(R.id.employee_photo);
        Screens.await(() -> red(own));
    }

    /** The image view shows the picked (red) photo, not the placeholder; JPEG keeps red only nearly. */
    private static boolean red(ImageView view) {
        // A non-bitmap drawable, such as a vector placeholder, counts as not red.
        if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
        android.graphics.Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Only the centre pixel is tested. (255, 0, 0) passes, while a grey (128, 128, 128) fails
        // on red and on green alike.
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        return Color.red(pixel) > 200 && Color.green(pixel) < 50 && Color.blue(pixel) < 50;
    }
}
