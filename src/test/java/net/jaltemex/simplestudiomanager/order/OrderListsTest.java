/*
 * Checks the order search and the order list screens for different logged-in users against a
 * per-test StudioServer whose orders are cut down to three records. Each list shows a total line
 * and rows. Tests wait for the expected total, then change a tab, a search type from the popup or
 * a date range, and wait for the new total. Row and search actions are checked through the intents
 * Robolectric records as started. Results of screens started for a result are delivered by hand.
 * The shows helper here is also used by the order detail tests.
 */
package net.jaltemex.simplestudiomanager.order;

import static net.jaltemex.simplestudiomanager.order.OrderScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.activity.OrderSearchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OrderAuthorizeDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.DepartmentOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.DepartmentOrderSearchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.ProgressQueryActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierActivity;
import net.jaltemex.simplestudiomanager.ui.order.AllOrderActivity;
import net.jaltemex.simplestudiomanager.ui.order.MyOrderActivity;
import net.jaltemex.simplestudiomanager.ui.order.WorkLogActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Order search and the order lists (mine, work log, department, all) with their row actions. */
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {
    /**
     * Each test instance gets its own server, and the constructor edits that server's store before
     * any screen reads it.
     */
    private final StudioServer server = Screens.server();

    public OrderListsTest() throws Exception {
        // the lists' totals and rows concern the order area's own orders: other areas' orders are left out of the store
        server.records("orders").removeIf(o -> !java.util.Arrays.asList("1", "2", "3").contains(StudioServer.str(o, "orderid")));
        // Opens ButterKnife's static click guard, which an earlier test can leave shut.
        OrderScreens.armClicks();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls until the text appears within one shown TextView under the window; texts joins views
     * with newlines, so a match cannot span two views unless the text itself contains one.
     */
    static void shows(Activity a, String text) throws InterruptedException {
        Screens.await(() -> texts(a.getWindow().getDecorView()).contains(text));
    }

    /**
     * Logs in, types the keyword and taps search, then waits until a started activity is queued
     * before Screens.next checks that it is the expected screen; in these tests admin lands on all
     * orders and the staff user on their own orders.
     */
    private static Activity search(String user, String keyword, Class<? extends Activity> expected) throws Exception {
        Screens.login(user);
        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.et_order_number)).setText(keyword);
        search.findViewById(R.id.btn_single).performClick();
        Screens.await(() -> shadowOf(search).peekNextStartedActivity() != null);
        return Screens.next(search, expected);
    }

    @Test
    public void searchOpensAllOrdersForTheManagerWithTheKeyword() throws Exception {
        Activity all = search("admin", "DD20181005002", AllOrderActivity.class);
        shows(all, "总计1个订单");
        assertTrue(texts(all.getWindow().getDecorView()).contains("王丽"));
    }

    @Test
    public void searchOpensOwnOrdersForStaff() throws Exception {
        // The keyword here is a customer name rather than an order number, and it still narrows
        // the list to one order.
        Activity mine = search("wangfang", "李娜", MyOrderActivity.class);
        shows(mine, "总计1个订单");
        assertTrue(texts(mine.getWindow().getDecorView()).contains("DD20181001001"));
    }

    @Test
    public void myOrdersSearchByPhotoDateAndOpenTheDetail() throws Exception {
        Screens.login("liuxia");
        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        shows(mine, "总计3个订单");
        // Popup positions are zero-based, so position 2 picks the third search-type row before the
        // range is typed.
        mine.findViewById(R.id.choice_type).performClick();
        OrderScreens.pick(2);
        ((TextView) mine.findViewById(R.id.tv_start_time)).setText("2018-10-21");
        ((TextView) mine.findViewById(R.id.tv_end_time)).setText("2018-10-30");
        mine.findViewById(R.id.btn_search).performClick();
        shows(mine, "总计1个订单");
        assertTrue(texts(mine.getWindow().getDecorView()).contains("DD20181005002"));
        // Only one row remains after the search, so the detail opened from the row body must show
        // that order's customer.
        mine.findViewById(R.id.ll_order_body).performClick();
        OrderDetailActivity detail = Screens.next(mine, OrderDetailActivity.class);
        shows(detail, "王丽");
    }

    @Test
    public void workLogTabsPickTheUsersPartAndSearchByPickUpDate() throws Exception {
        // This is set before the screen opens, so the pick-up-date search at the end can find
        // order 1.
        server.find("orders", "orderid", "1").addProperty("getphotodate", "2018-11-18");
        Screens.login("liuxia");
        WorkLogActivity log = Robolectric.buildActivity(WorkLogActivity.class).setup().get();
        // The default tab lists one order and the other tab lists two; the date search then
        // narrows the list back to one.
        shows(log, "总计1个订单");
        assertTrue(texts(log.getWindow().getDecorView()).contains("DD20181008003"));
        OrderScreens.text(log.getWindow().getDecorView(), "我的邀约").performClick();
        shows(log, "总计2个订单");
        shows(log, "DD20181005002");
        log.findViewById(R.id.choice_type).performClick();
        // Position 4 is zero-based, so it picks the fifth row of the type popup.
        OrderScreens.pick(4);
        ((TextView) log.findViewById(R.id.tv_start_time)).setText("2018-11-1");
        ((TextView) log.findViewById(R.id.tv_end_time)).setText("2018-11-30");
        log.findViewById(R.id.btn_search).performClick();
        shows(log, "总计1个订单");
        shows(log, "DD20181001001");
    }

    @Test
    public void departmentOrdersSearchByNumber() throws Exception {
        Screens.login("liuxia");
        DepartmentOrderActivity dep = Robolectric.buildActivity(DepartmentOrderActivity.class).setup().get();
        shows(dep, "总计1个订单");
        // The department list starts with one order, and the other tab shows two.
        OrderScreens.text(dep.getWindow().getDecorView(), "部门预约订单").performClick();
        shows(dep, "总计2个订单");
        dep.findViewById(R.id.input_frame).performClick();
        DepartmentOrderSearchActivity search = Screens.next(dep, DepartmentOrderSearchActivity.class);
        ((TextView) search.findViewById(R.id.et_order_number)).setText("DD20181001001");
        search.findViewById(R.id.btn_single).performClick();
        // The search screen finishes with its result straight away; the test passes that result
        // intent to the list as an OK result.
        assertTrue(search.isFinishing());
        shadowOf(dep).receiveResult(new Intent(dep, DepartmentOrderSearchActivity.class), Activity.RESULT_OK,
                shadowOf(search).getResultIntent());
        shows(dep, "总计1个订单");
        assertTrue(texts(dep.getWindow().getDecorView()).contains("李娜"));
    }

    @Test
    public void allOrdersRowActionsOpenTheirScreens() throws Exception {
        Screens.login("admin");
        AllOrderActivity all = Robolectric.buildActivity(AllOrderActivity.class).setup().get();
        // findViewById returns the first match in the view tree, so each action below belongs to
        // the first row, which holds order 3.
        shows(all, "总计3个订单");
        all.findViewById(R.id.basic_information).performClick();
        Intent edit = shadowOf(all).getNextStartedActivity();
        assertEquals(BuildEditOrderActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives a title resource as an int extra, and the test expects the
        // edit-order string rather than a default of 0.
        assertEquals(R.string.edit_order, edit.getIntExtra("ACTIVITY_TITLE", 0));
        assertEquals("3", edit.getStringExtra("ORDER_ID"));
        // buttons and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] buttons = {R.id.package_modify, R.id.remark, R.id.schedule_query, R.id.cashier};
        Class<?>[] screens = {OrderAuthorizeDetailActivity.class, RemarkOrderActivity.class, ProgressQueryActivity.class, CashierActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Lets the click guard re-arm between taps; otherwise later taps would be dropped.
            Screens.idle(10);
            all.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(all).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Screens take the order either as an id or as the Serializable object; if ORDER_ID is
            // not "3" and there is no ORDER extra, the cast of null throws and the test fails.
            assertTrue("3".equals(started.getStringExtra("ORDER_ID"))
                    || "3".equals(((Order) started.getSerializableExtra("ORDER")).getOrderid()));
        }
    }
}
