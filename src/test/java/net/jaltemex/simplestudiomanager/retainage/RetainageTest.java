/*
 * Drives the deposit, evaluation, reminder and member-care screens under Robolectric against a
 * StudioServer obtained from Screens.server(), and checks both what the screens show and the
 * records the server then holds. Each test logs in with Screens.login and builds an activity from
 * an Intent carrying the extras that screen reads. It then waits with Screens.await or shows until
 * asynchronous loads land, acts by clicking views or choosing entries in the window shown last,
 * and finally reads server collections such as "retentions" and "reports". The server clock is
 * pinned in the constructor so that "today" and "this month" stay fixed, and the server is stopped
 * after every test.
 */
package net.jaltemex.simplestudiomanager.retainage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.customer.activity.CreateBaoliuActivity;
import net.jaltemex.simplestudiomanager.ui.activity.customer.CustomerCommentActivity;
import net.jaltemex.simplestudiomanager.ui.activity.customer.CustomerManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RetainageOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photoarea.PhotoAreaActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photoarea.ReportDetailsActivity;
import net.jaltemex.simplestudiomanager.ui.activity.retainage.EditRetainageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.retainage.MyRetainageOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.retainage.RetainageDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.retainage.RetainageStaticActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.IntegralListActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.OrderListActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.TodayBirthdayActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.TodayMarryActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Deposits, evaluations, customer reminders and member care, from their screens through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RetainageTest {
    /**
     * JUnit 4 creates a new test-class instance for each test method, so this field and the clock
     * set below are set up anew for each test.
     */
    private final StudioServer server = Screens.server();

    public RetainageTest() throws Exception {
        // Pinning the clock in the Asia/Shanghai zone fixes what the server treats as today and
        // this month; the monthly totals in depositStatistics and the day searches in the
        // member-care tests depend on it.
        server.setClock(Clock.fixed(Instant.parse("2018-10-10T04:00:00Z"), ZoneId.of("Asia/Shanghai")));
    }

    /**
     * Runs after every test, including failed ones, so no server outlives its test.
     */
    @After
    public void stop() {
        server.stop();
    }

    // ---- helpers, also used by the cashier tests ----

    /** The view of the window shown last: a popup or dialog, else the screen. */
    @SuppressWarnings("unchecked")
    public static View top() {
        try {
            // WindowManagerGlobal is reached by reflection because its window list is not public
            // API; any missing class, field or method ends up as an IllegalStateException.
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            List<View> views = (List<View>) f.get(g.getMethod("getInstance").invoke(null));
            // Windows are appended as they are added, so the last entry is the newest: a popup or
            // dialog opened after the activity is returned in place of the activity's decor view.
            return views.get(views.size() - 1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first view of the type under v showing the text (any text when null). */
    public static <T extends View> T find(View v, Class<T> type, String text) {
        // The search is depth first and pre-order: a view is tested before its children, and
        // children in index order, so the first match in that order wins. With a text given, only
        // TextViews and their subclasses can match, and the text must equal getText() exactly.
        if (type.isInstance(v) && (text == null || v instanceof TextView && text.equals(((TextView) v).getText().toString())))
            return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type, text);
                if (t != null) return t;
            }
        // Null means no match under v; callers either assert on it or poll until it turns
        // non-null.
        return null;
    }

    /** Taps the entry showing the text in the window shown last: a list row, or the view (or the clickable view holding it). */
    public static void choose(String text) {
        // Idling first lets a popup or dialog opened by the previous click attach, so top() sees
        // it and not the screen beneath.
        Screens.idle(200);
        tap(top(), text);
    }

    /** Taps the view showing the text under root, or the clickable view holding it. */
    public static void tap(View root, String text) {
        View v = find(root, TextView.class, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && !(v.getParent() instanceof ListView)) v = (View) v.getParent();
        // A ListView row is dispatched with performItemClick so the list's OnItemClickListener
        // fires with the row's position and id; a plain performClick on the row view would not
        // call it.
        if (v.getParent() instanceof ListView) {
            ListView list = (ListView) v.getParent();
            int at = list.getPositionForView(v);
            list.performItemClick(v, at, list.getItemIdAtPosition(at));
        } else {
            v.performClick();
        }
        // Waits after the click so the screen can react before the caller looks again.
        Screens.idle(200);
    }

    /** Waits until the screen shows the text. */
    public static void shows(Activity a, String text) throws InterruptedException {
        // Polls the screen's decor view until some TextView holds exactly this text; a label that
        // embeds the text among other words does not count.
        Screens.await(() -> find(a.getWindow().getDecorView(), TextView.class, text) != null);
    }

    public static String text(Activity a, int id) {
        // The view with this id is assumed to be a TextView; the current text is returned as a
        // String.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static Object field(Object o, String name) {
        // Walks from the runtime class up through its superclasses, so private fields declared in
        // a base activity are also found; getDeclaredField only sees the class itself, hence the
        // loop.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (ReflectiveOperationException e) {
                // declared further up
            }
        // Reached only when no class in the chain declares the name.
        throw new IllegalArgumentException(name);
    }

    JsonObject deposit(String field, String value) {
        // Returns the "retentions" record whose field equals value, as the server's find looks it
        // up.
        return server.find("retentions", field, value);
    }

    // ---- deposits ----

    @Test
    public void convertALeadToADepositOrder() throws Exception {
        Screens.login("admin");
        JsonObject lead = server.find("leads", "orderid", "101");
        Intent i = new Intent().putExtra("orderid", "101").putExtra("s1_name", "婚纱照").putExtra("s1", "1");
        RetainageOrderActivity a = Robolectric.buildActivity(RetainageOrderActivity.class, i).setup().get();
        // Waits until the screen has filled mModelList, so the package list exists before its
        // picker is opened; choose would find no entry otherwise.
        Screens.await(() -> field(a, "mModelList") != null);
        a.findViewById(R.id.tv_intent_hitch).performClick();
        choose("经典婚纱B套");
        // The budget field takes the chosen package's price, so picking the package alone must set
        // it.
        assertEquals("9800", text(a, R.id.tv_budget_money));
        ((TextView) a.findViewById(R.id.et_mark)).setText("想拍外景");
        a.findViewById(R.id.btn_submit).performClick();
        Screens.await(a::isFinishing);
        JsonObject d = deposit("orderid", "101");
        assertEquals("李娜", StudioServer.str(d, "wname"));
        assertEquals("经典婚纱B套", StudioServer.str(d, "retentions2_name"));
        assertEquals("9800", StudioServer.str(d, "retention_price"));
        assertEquals("想拍外景", StudioServer.str(d, "remarks"));
        // The new deposit must carry the same number as the lead it came from.
        assertEquals(StudioServer.str(d, "number"), StudioServer.str(lead, "number"));
        MyRetainageOrderActivity mine = Robolectric.buildActivity(MyRetainageOrderActivity.class,
                new Intent().putExtra("ACTIVITY_TITLE", "我的保留金")).setup().get();
        // The admin's own deposit list is opened afterwards and its footer count is checked.
        shows(mine, "总计2个订单,已加载2个订单");
    }

    /** The deposit form opened from the home grid, filled by hand. */
    private CreateBaoliuActivity openForm(String name, String phone) throws Exception {
        // Builds the form directly with the title the home grid passes, then waits for
        // mPullDownInfo so the pickers have their options before they are opened.
        CreateBaoliuActivity a = Robolectric.buildActivity(CreateBaoliuActivity.class,
                new Intent().putExtra("ACTIVITY_TITLE", "开保留金")).setup().get();
        Screens.await(() -> field(a, "mPullDownInfo") != null);
        ((TextView) a.findViewById(R.id.et_groom_name)).setText(name);
        ((TextView) a.findViewById(R.id.et_groom_phone)).setText(phone);
        a.findViewById(R.id.tv_photo_type).performClick();
        choose("艺术照");
        a.findViewById(R.id.tv_customer_origin).performClick();
        // Confirming the origin picker without moving it keeps its first entry; openADeposit
        // expects that to be stored as origin "官网".
        choose("确定");
        // The form is returned filled but unsubmitted, so each test decides when and how to
        // submit.
        return a;
    }

    @Test
    public void openADeposit() throws Exception {
        Screens.login("admin");
        CreateBaoliuActivity a = openForm("钱多多", "13912340000");
        assertNotNull(find(a.getWindow().getDecorView(), TextView.class, "开保留金"));
        a.findViewById(R.id.btn_submit).performClick();
        Screens.await(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject d = deposit("mphone", "13912340000");
        assertEquals("钱多多", StudioServer.str(d, "mname"));
        assertEquals("艺术照", StudioServer.str(d, "s1_name"));
        assertEquals("官网", StudioServer.str(d, "origin"));
        // The creator id is expected to be the logged-in admin's member id.
        assertEquals("1", StudioServer.str(d, "creatermemberid"));
        // A newly opened deposit is expected to start with status "0".
        assertEquals("0", StudioServer.str(d, "retentionstatus"));
    }

    @Test
    public void aDepositNeedsANameAndAKnownPhoneAsksToGoOn() throws Exception {
        Screens.login("admin");
        // The count is taken up front so the checks below measure only this test's inserts.
        int before = server.records("retentions").size();
        CreateBaoliuActivity a = openForm("", "13900001111");
        a.findViewById(R.id.btn_submit).performClick();
        // With the name empty, the submit stops at the toast and nothing is sent.
        assertEquals("请输入男士或女士的姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.et_groom_name)).setText("张伟");
        a.findViewById(R.id.btn_submit).performClick();
        // A phone the server already holds brings up a confirmation dialog in place of saving.
        Screens.await(() -> find(top(), TextView.class, "继续提交") != null);
        // Until the dialog is accepted the record count is unchanged.
        assertEquals(before, server.records("retentions").size());
        choose("继续提交");
        Screens.await(a::isFinishing);
        // Continuing adds exactly one deposit.
        assertEquals(before + 1, server.records("retentions").size());
    }

    @Test
    public void depositListsByScopeAndTurningOneIntoAnOrder() throws Exception {
        // Another staff login sees the department scope: two deposits, none of them the one the
        // admin's own list shows below, so the listing depends on both login and title.
        Screens.login("liuxia");
        MyRetainageOrderActivity dep = Robolectric.buildActivity(MyRetainageOrderActivity.class,
                new Intent().putExtra("ACTIVITY_TITLE", "部门保留金")).setup().get();
        shows(dep, "总计2个订单,已加载2个订单");
        assertNull(find(dep.getWindow().getDecorView(), TextView.class, "张伟"));
        // Logging in again mid-test makes activities built afterwards load as the admin.
        Screens.login("admin");
        MyRetainageOrderActivity mine = Robolectric.buildActivity(MyRetainageOrderActivity.class,
                new Intent().putExtra("ACTIVITY_TITLE", "我的保留金")).setup().get();
        shows(mine, "张伟");
        shows(mine, "有效");
        shows(mine, "总计1个订单,已加载1个订单");
        // The convert button sits inside the row; tap climbs from its label to the clickable view.
        tap(mine.getWindow().getDecorView(), "转订单");
        Screens.await(() -> find(top(), TextView.class, "标准订单") != null);
        choose("标准订单");
        // The order-type choice must start BuildEditOrderActivity from the list screen, passing
        // the deposit as the parcelable "beanInfo".
        Intent order = shadowOf(mine).getNextStartedActivity();
        assertEquals(BuildEditOrderActivity.class.getName(), order.getComponent().getClassName());
        assertNotNull(order.getParcelableExtra("beanInfo"));
    }

    @Test
    public void depositDetailAndEdit() throws Exception {
        Screens.login("admin");
        RetainageDetailActivity detail = Robolectric.buildActivity(RetainageDetailActivity.class,
                new Intent().putExtra("ORDER_ID", "201").putExtra("isEdit", "1")).setup().get();
        shows(detail, "订单号:BL0201");
        assertEquals("实收:2000", text(detail, R.id.tv_income));
        assertEquals("13900002222", text(detail, R.id.tv_women_phone));
        detail.findViewById(R.id.btn_submit).performClick();
        EditRetainageActivity edit = Screens.next(detail, EditRetainageActivity.class);
        assertEquals("李娜", text(edit, R.id.et_bride_name));
        ((TextView) edit.findViewById(R.id.et_bride_phone)).setText("13911119999");
        ((TextView) edit.findViewById(R.id.et_mark)).setText("改了女方电话");
        // The edit form's pickers must have loaded before submitting.
        Screens.await(() -> field(edit, "mPullDownInfo") != null);
        edit.findViewById(R.id.btn_submit).performClick();
        Screens.await(edit::isFinishing);
        assertEquals("13911119999", StudioServer.str(deposit("orderid", "201"), "wphone"));
        // Editing updates the record in place: still exactly one deposit with that orderid.
        assertEquals(1, server.where("retentions", "orderid", "201").size());
    }

    @Test
    public void depositStatistics() throws Exception {
        Screens.login("admin");
        RetainageStaticActivity a = Robolectric.buildActivity(RetainageStaticActivity.class,
                new Intent().putExtra("ACTIVITY_TITLE", "所有保留金")).setup().get();
        // The default range counts no new deposits; switching to this month, judged by the pinned
        // clock, shows the month's figures.
        Screens.await(() -> "0".equals(text(a, R.id.tv_new_retainage)));
        a.findViewById(R.id.tv_custm_type).performClick();
        choose("本月");
        Screens.await(() -> "2".equals(text(a, R.id.tv_new_retainage)));
        assertEquals("￥2500.00", text(a, R.id.tv_new_retainage_total));
        assertEquals("1", text(a, R.id.tv_trsfrom_order));
        assertEquals("￥2599.00", text(a, R.id.tv_order_money));
    }

    // ---- evaluations ----

    @Test
    public void evaluationsSummaryAndList() throws Exception {
        Screens.login("admin");
        CustomerCommentActivity a = Robolectric.buildActivity(CustomerCommentActivity.class).setup().get();
        // Under the default range the satisfied count is zero; it becomes one only after choosing
        // all time.
        Screens.await(() -> "1条".equals(text(a, R.id.not_satisfy_count)));
        assertEquals("0条", text(a, R.id.satisfy_count));
        tap(a.getWindow().getDecorView(), "全部时间");
        Screens.await(() -> "1条".equals(text(a, R.id.satisfy_count)));
        assertEquals("1条", text(a, R.id.four_star_count));
        a.findViewById(R.id.ll_satisfy).performClick();
        // Clicking the satisfied block opens the customer list filtered to satisfied evaluations,
        // one of them.
        CustomerManageActivity list = Screens.next(a, CustomerManageActivity.class);
        shows(list, "选片等待时间较长");
        assertEquals("总计(1)", text(list, R.id.tv_total));
        assertEquals("满意", text(list, R.id.tv_satisfaction_name));
        list.findViewById(R.id.satisfaction_frame).performClick();
        choose("全部满意度");
        // Choosing all satisfaction levels widens the list to four.
        shows(list, "总计(4)");
    }

    // ---- customer reminders ----

    @Test
    public void todaysReminderHandled() throws Exception {
        Screens.login("admin");
        PhotoAreaActivity a = Robolectric.buildActivity(PhotoAreaActivity.class,
                new Intent().putExtra("ACTIVITY_TITLE", R.string.today_remind)).setup().get();
        shows(a, "订单号:DD20180301001");
        shows(a, "总计1个订单,已加载1个订单");
        a.findViewById(R.id.btn_submit).performClick();
        ReportDetailsActivity d = Screens.next(a, ReportDetailsActivity.class);
        shows(d, "取件提醒");
        d.findViewById(R.id.btn).performClick();
        // Handling without a remark is refused with this toast and nothing is saved.
        assertEquals("请填写处理意见", ShadowToast.getTextOfLatestToast());
        ((TextView) d.findViewById(R.id.input_remark)).setText("已通知客户周六取件");
        d.findViewById(R.id.btn).performClick();
        Screens.await(d::isFinishing);
        JsonObject r = server.find("reports", "id", "1");
        assertEquals("1", StudioServer.str(r, "prosude"));
        assertEquals("已通知客户周六取件", StudioServer.str(r, "sudeoption"));
        // The report is expected to be marked handled, with the remark and the logged-in manager's
        // name.
        assertEquals("陈志远", StudioServer.str(r, "sudemanagername"));
        // The two activities are not linked, so the detail's result intent is handed to the list
        // through its shadow; the list must then relabel the reminder as handled.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(d).getResultIntent());
        shows(a, "已处理");
    }

    @Test
    public void overdueRemindersAreTheUnhandledPastOnes() throws Exception {
        Screens.login("admin");
        PhotoAreaActivity a = Robolectric.buildActivity(PhotoAreaActivity.class,
                new Intent().putExtra("ACTIVITY_TITLE", R.string.out_time)).setup().get();
        // The overdue list holds only past reminders not yet handled: one, while the full list
        // below holds four.
        shows(a, "总计1个订单,已加载1个订单");
        shows(a, "订单号:DD20180601002");
        PhotoAreaActivity all = Robolectric.buildActivity(PhotoAreaActivity.class,
                new Intent().putExtra("ACTIVITY_TITLE", R.string.all_remind)).setup().get();
        shows(all, "总计4个订单,已加载4个订单");
    }

    // ---- member care ----

    @Test
    public void birthdaysTheirOrdersAndPoints() throws Exception {
        Screens.login("admin");
        TodayBirthdayActivity a = Robolectric.buildActivity(TodayBirthdayActivity.class).setup().get();
        Screens.settle(); // today's list, asked for at start, would replace the search's
        ((TextView) a.findViewById(R.id.search_input)).setText("10-10");
        a.findViewById(R.id.btn_search).performClick();
        shows(a, "总计1个会员,已加载1个会员");
        shows(a, "姓名:周婷");
        // The row's order link opens that member's orders.
        tap(a.getWindow().getDecorView(), "订单");
        OrderListActivity orders = Screens.next(a, OrderListActivity.class);
        shows(orders, "总计1个订单,已加载1个订单");
        shows(orders, "周婷");
        // The points link on the same row opens the member's points detail.
        tap(a.getWindow().getDecorView(), "积分");
        IntegralListActivity points = Screens.next(a, IntegralListActivity.class);
        shows(points, "总计1个明细,已加载1个明细");
    }

    @Test
    public void weddingDaysAndTheOrdersAMemberIntroduced() throws Exception {
        Screens.login("admin");
        TodayMarryActivity a = Robolectric.buildActivity(TodayMarryActivity.class).setup().get();
        Screens.settle(); // today's list, asked for at start, would replace the search's
        ((TextView) a.findViewById(R.id.search_input)).setText("2018-10-10");
        a.findViewById(R.id.btn_search).performClick();
        shows(a, "姓名:冯刚");
        // The introduction link lists the orders this member introduced, expected to be two.
        tap(a.getWindow().getDecorView(), "介绍");
        OrderListActivity orders = Screens.next(a, OrderListActivity.class);
        shows(orders, "何静");
        shows(orders, "总计2个订单,已加载2个订单");
    }
}
