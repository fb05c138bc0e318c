/*
 * Covers lead statistics, the lists and rankings it opens, and the cost ledger. The store belongs
 * to a LeadsTest instance: this class shares its server and calls its stop after each test.
 * statistics opens the screen from the admin home grid and waits for the first figures, and open
 * taps a view and returns the activity that starts. Tests first change leads, leadmessages or
 * costs in the store, then check list totals, row text, and the fields that the assign and cost
 * screens write back. click, pick, date, loaded, row, choose, follow, menu, findNth, field and
 * text come from LeadsTest.
 */
package net.jaltemex.simplestudiomanager.customer;

import static net.jaltemex.simplestudiomanager.customer.LeadsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.customer.activity.AllCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.ChannelActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CostListActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerDetailActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerToDetails;
import net.jaltemex.simplestudiomanager.customer.activity.DayContanctCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.DegressionAddActivity;
import net.jaltemex.simplestudiomanager.customer.activity.DistributeCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.MakeNumberActivity;
import net.jaltemex.simplestudiomanager.customer.activity.NotAllatCustomer;
import net.jaltemex.simplestudiomanager.customer.activity.SalePerformanceActivity;
import net.jaltemex.simplestudiomanager.customer.activity.SevenDayCustomer;
import net.jaltemex.simplestudiomanager.customer.activity.StatisticsCustomerActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Lead statistics (客资统计), the lists and rankings it opens, and the marketing cost ledger. */
@RunWith(RobolectricTestRunner.class)
public class LeadStatisticsTest {
    /**
     * Field initialisers run in order, so leads exists before server is read from it.
     */
    final LeadsTest leads = new LeadsTest();
    final StudioServer server = leads.server;

    public LeadStatisticsTest() throws Exception {}

    @After
    public void stop() throws Exception {
        // Stopping through leads stops the shared server.
        leads.stop();
    }

    /** Opens the statistics from the home grid and waits for its first figures. */
    static StatisticsCustomerActivity statistics() throws Exception {
        StatisticsCustomerActivity stats = fromHome(home("admin"), R.string.customer_statistics, StatisticsCustomerActivity.class);
        // tv_count1 gets its 个 suffix only once figures arrive, so waiting on the suffix waits for
        // the data.
        Screens.await(() -> text(stats, R.id.tv_count1).endsWith("个"));
        return stats;
    }

    /**
     * Generic over the expected screen, so callers get a typed activity without a cast.
     */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) throws Exception {
        click(from, id);
        return Screens.next(from, screen);
    }

    @Test
    public void statisticsShowAPeriodAndItsChannels() throws Exception {
        StatisticsCustomerActivity stats = statistics();
        // Before the period changes, one new lead is counted.
        assertEquals("1个", text(stats, R.id.tv_count1));
        click(stats, R.id.tv_Date);
        // Picks row 3 of the period choices, then sets 1 to 31 October 2018 as the range and
        // searches.
        pick(3);
        date(stats, R.id.tv_new_time, 2018, 10, 1);
        date(stats, R.id.tv_old_time, 2018, 10, 31);
        click(stats, R.id.btn_seek);
        // For that range: 4 new leads, 2 came to the shop and 1 order was made, with costs of
        // 300.00元 and orders of ￥6800.00.
        Screens.await(() -> text(stats, R.id.tv_newcustm_number).equals("4"));
        assertEquals("2", text(stats, R.id.tv_in_shop));
        assertEquals("1", text(stats, R.id.tv_success));
        assertEquals("300.00元", text(stats, R.id.totalNumber));
        assertEquals("￥6800.00", text(stats, R.id.tv_order));
        click(stats, R.id.rl_pie_One);
        android.app.Dialog pie = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The first slice is 1 of the 4 new leads: 1 / 4 = 25.00%.
        assertEquals(" 1,占比:25.00%", text(pie.getWindow().getDecorView(), R.id.tv_des));
        // Dismissed so that the next click reaches the statistics screen.
        pie.dismiss();
        ChannelActivity channel = open(stats, R.id.tv_detail, ChannelActivity.class);
        assertEquals("网络-官网", text(channel, R.id.tv_channle_one));
        assertEquals("1", text(channel, R.id.tv_xinzeng));
        // The channel's lead list holds one lead, 张伟.
        AllCustomerActivity all = open(channel, R.id.btn_submit, AllCustomerActivity.class);
        assertEquals("共1条数据，已加载1条数据", loaded(all));
        assertEquals("张伟", text(row(all, 0), R.id.tv_groom_name));
    }

    @Test
    public void followUpListsOpenFromTheStatistics() throws Exception {
        // A remind time of today on lead 103's message puts that lead on today's contact list.
        server.find("leadmessages", "orderid", "103").addProperty("remindtime", LocalDate.now() + " 10:00");
        StatisticsCustomerActivity stats = statistics();
        // 张伟 is the one unassigned lead, 王强 heads the untreated list, and two leads have been
        // silent for 7 days.
        NotAllatCustomer unassigned = open(stats, R.id.rl_not_allot, NotAllatCustomer.class);
        assertEquals("共1条数据，已加载1条数据", loaded(unassigned));
        assertEquals("张伟", text(row(unassigned, 0), R.id.tv_groom_name));
        MakeNumberActivity untreated = open(stats, R.id.rl_ok_number, MakeNumberActivity.class);
        loaded(untreated);
        assertEquals("王强", text(row(untreated, 0), R.id.tv_groom_name));
        SevenDayCustomer silent = open(stats, R.id.rl_7day, SevenDayCustomer.class);
        assertEquals("共2条数据，已加载2条数据", loaded(silent));
        row(silent, 0).performClick();
        CustomerDetailActivity detail = follow(silent, CustomerDetailActivity.class).get();
        click(detail, R.id.rb3);
        // tv_invite_person only becomes clickable once the rb3 tab has loaded, so the wait comes
        // before the click.
        Screens.await(() -> detail.findViewById(R.id.tv_invite_person).isClickable());
        click(detail, R.id.tv_invite_person);
        // Assigns 王芳, whose id is 3, and the detail then shows her name.
        choose(detail, "选择分配邀约人", "王芳", "3");
        Screens.await(() -> text(detail, R.id.tv_invite_person).equals("王芳"));
        // The statistics screen is still underneath, so open can start from it again.
        DayContanctCustomerActivity today = open(stats, R.id.rl_day_contact_customer, DayContanctCustomerActivity.class);
        loaded(today);
        assertEquals("客户周末到店看样片", text(row(today, 0), R.id.tv_content));
    }

    @Test
    public void salesPerformanceRanksStaffAndShowsOnePerson() throws Exception {
        // Dating lead 104's creation today places it in the period chosen below.
        server.find("leads", "orderid", "104").addProperty("createtime", LocalDate.now() + " 09:00:00");
        StatisticsCustomerActivity stats = statistics();
        click(stats, R.id.tv_Date);
        pick(3);
        SalePerformanceActivity ranking = open(stats, R.id.tv_sell_performance, SalePerformanceActivity.class);
        titleAndBack(ranking, "销售业绩");
        loaded(ranking);
        assertEquals("刘霞", text(row(ranking, 0), R.id.tv_name));
        // 刘霞 ranks first with one deal; her row opens her own figures, which load her name and
        // department 门市部.
        assertEquals("成交量：1", text(row(ranking, 0), R.id.tv_middle));
        row(ranking, 0).performClick();
        CustomerToDetails person = Screens.next(ranking, CustomerToDetails.class);
        Screens.await(() -> text(person, R.id.tv_name).equals("刘霞"));
        assertEquals("门市部", text(person, R.id.tv_department));
    }

    @Test
    public void costLedgerTakesTheDaysCostsPerChannel() throws Exception {
        StatisticsCustomerActivity stats = statistics();
        click(stats, R.id.ll_more);
        // follow is used in place of Screens.next to keep the controller, which is paused and
        // resumed below.
        ActivityController<CostListActivity> c = follow(stats, CostListActivity.class);
        CostListActivity costs = c.get();
        View back = titleAndBack(costs, "渠道费用");
        menu(costs, "添加");
        DegressionAddActivity add = Screens.next(costs, DegressionAddActivity.class);
        titleAndBack(add, "添加费用");
        // Waits until the add form has a second EditText before typing.
        Screens.await(() -> findNth(layout(add.findViewById(R.id.recyclerView)), android.widget.EditText.class, 1) != null);
        // Amounts go in fields 0 and 2, and the store then holds three cost records.
        findNth(add.findViewById(R.id.recyclerView), android.widget.EditText.class, 0).setText("120");
        findNth(add.findViewById(R.id.recyclerView), android.widget.EditText.class, 2).setText("80.5");
        click(add, R.id.btn_submit);
        Screens.await(() -> server.records("costs").size() == 3);
        // The cost for childid 21 is stored with today's date and 80.5.
        JsonObject cost = server.find("costs", "childid", "21");
        assertEquals(LocalDate.now().toString(), field(cost, "createtime"));
        assertEquals("80.5", field(cost, "cost"));
        // Pausing and resuming makes the ledger reload, and its total 200.50元 is 120 + 80.5.
        c.pause().resume();
        Screens.await(() -> text(costs, R.id.totalNumber).equals("200.50元"));
        assertEquals(LocalDate.now().toString(), text(row(costs, 0), R.id.tv_date));
        back.performClick();
        // The title's back view finishes the ledger.
        assertTrue(costs.isFinishing());
    }

    /** In each follow-up list (the department's scope where it has one), two ticked leads are assigned through the assign screen. */
    @Test
    public void followUpListsAssignTheirTickedLeads() throws Exception {
        // the admin's department: a second new lead (未分配), two assigned untreated (待处理), two silent for 7 days
        for (String status : new String[]{"-1", "1", "1", "2", "2"}) {
            JsonObject copy = leads.lead("101").deepCopy();
            // orderid is removed so the copy does not keep lead 101's id.
            copy.remove("orderid");
            // The name comes from the current lead count, so each copy differs and can be found by
            // mname later.
            copy.addProperty("mname", "客" + server.records("leads").size());
            copy.addProperty("customerstatus2", status);
            // Status -1 copies stay unassigned. The others get department 1 and an assign time:
            // today for status 1, and October 2018 for status 2, which makes them the silent ones.
            if (!status.equals("-1")) {
                copy.addProperty("invitedepartmentid", "1");
                copy.addProperty("changeservertime1", status.equals("1") ? LocalDate.now() + " 09:00:00" : "2018-10-01 09:00:00");
            }
            server.insert("leads", "orderid", copy);
        }
        // two leads due for contact today (今日联系)
        server.find("leadmessages", "orderid", "103").addProperty("remindtime", LocalDate.now() + " 10:00");
        JsonObject message = server.find("leadmessages", "orderid", "103").deepCopy();
        message.remove("id");
        message.addProperty("orderid", "104");
        // A copy of 103's message without its id is tied to lead 104, so two leads are due today.
        server.insert("leadmessages", message);
        StatisticsCustomerActivity stats = statistics();
        int[] entries = {R.id.rl_not_allot, R.id.rl_ok_number, R.id.rl_7day, R.id.rl_day_contact_customer};
        Class<?>[] screens = {NotAllatCustomer.class, MakeNumberActivity.class, SevenDayCustomer.class, DayContanctCustomerActivity.class};
        for (int i = 0; i < 4; i++) {
            @SuppressWarnings("unchecked")
            Activity list = open(stats, entries[i], (Class<Activity>) screens[i]);
            loaded(list);
            // Only the first three lists have the customer-type popup; row 1 is picked there.
            if (i < 3) {
                click(list, R.id.tv_customer_type);
                pick(1);
            }
            // Waits for the refresh to end, a total of two, and row 1's checkbox to be shown, so
            // ticking does not race the reload.
            Screens.await(() -> !((android.support.v4.widget.SwipeRefreshLayout) list.findViewById(R.id.swipeRefreshLayout)).isRefreshing()
                    && text(list, R.id.tab_tips).startsWith("共2条") && row(list, 1).findViewById(R.id.checkBox).isShown());
            row(list, 0).findViewById(R.id.checkBox).performClick();
            row(list, 1).findViewById(R.id.checkBox).performClick();
            // The names are kept so each lead can be found in the store after the assign.
            String[] names = {text(row(list, 0), R.id.tv_groom_name), text(row(list, 1), R.id.tv_groom_name)};
            assertTrue(list.findViewById(R.id.btn_submit).isShown());
            click(list, R.id.btn_submit);
            DistributeCustomerActivity distribute = Screens.next(list, DistributeCustomerActivity.class);
            click(distribute, R.id.rl_select);
            choose(distribute, "选择分配邀约人", "王芳", "3");
            click(distribute, R.id.btn_submit);
            Screens.await(distribute::isFinishing);
            // The name is the failure message, so a failing check names its lead.
            for (String name : names) assertEquals(name, "3", field(server.find("leads", "mname", name), "inviteuid"));
            // The first three lists must show 王芳 as handler on both rows once they refresh; the
            // today list is not checked for this.
            if (i < 3) Screens.await(() -> text(row(list, 0), R.id.tv_handler).equals("王芳") && text(row(list, 1), R.id.tv_handler).equals("王芳"));
        }
    }
}
