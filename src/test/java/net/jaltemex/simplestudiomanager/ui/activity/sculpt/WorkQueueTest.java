/*
 * Drives the studio's work-queue, digital dispatch, proof, retouch and design screens under
 * Robolectric against the studio server from Screens, with its orders trimmed to 1401 and 1402.
 * Each test seeds dates on those records, logs in, and opens a screen with an intent that picks
 * its queue, either by a title string resource or by a UserForm.Module extra. It then steers the
 * screen with the photography package's Ui helpers and waits until the record shows the step's
 * time, worker id or flag. Refusals are checked as a toast, an idle pause, and a record that kept
 * its earlier value.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

import static net.jaltemex.simplestudiomanager.ui.activity.photography.Ui.TODAY;
import static net.jaltemex.studioserver.StudioServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.activity.design.DesignManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.CheckEditionActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.CheckFinalModifyActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.DigitalDivisionActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.DigitalSchemeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.MineUpArticleActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.Ui;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.SelectCalendarActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Studio work queues, digital dispatch and design. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class WorkQueueTest {
    /**
     * The constructor, the helpers and every test read and seed this server's records.
     */
    private final StudioServer server = Screens.server();

    /**
     * Runs for each test method. Keeping only 1401 and 1402 lets assertions expect exactly
     * XG20180901 and XG20180902 and the absence of the other.
     */
    public WorkQueueTest() throws Exception {
        // the queues' rows concern the work area's own orders: other areas' orders are left out of the store
        server.records("orders").removeIf(o -> !java.util.Arrays.asList("1401", "1402").contains(str(o, "orderid")));
    }

    /**
     * Stops the server after every test, pass or fail.
     */
    @After
    public void stop() {
        server.stop();
    }

    /**
     * Tests both seed fields on this record before a screen loads and poll it afterwards for the
     * screen's writes.
     */
    private JsonObject order(String orderid) {
        return server.find("orders", "orderid", orderid);
    }

    /**
     * setup() takes the screen through create, start and resume, so its first list request goes
     * out before this returns.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The queue screens read ACTIVITY_TITLE to decide which work step they list, so one class
     * serves several queues.
     */
    private static Intent title(int title) {
        return new Intent().putExtra("ACTIVITY_TITLE", title);
    }

    @Test
    public void photographerMarksHisShotDoneWithTheCount() throws Exception {
        Screens.login("wangfang");
        // Logged in as wangfang, the photographer queue lists the shoots of that user.
        ForeEndManageActivity queue = open(ForeEndManageActivity.class, title(R.string.photographer));
        Ui.waitFor(queue, "XG20180901");
        Ui.click(queue, "摄影师未完成");
        // Types 96 into the confirm dialog. It is stored as the photo count next to the finish
        // time.
        Ui.confirm("96");
        Ui.waitFor(queue, "摄影师已完成");
        JsonObject rp = server.find("repeatphotoes", "id", "1401");
        assertFalse(str(rp, "camerFinishedTime").isEmpty());
        assertEquals("96", str(rp, "photos"));
    }

    @Test
    public void transferQueueMarksTheStepDone() throws Exception {
        Screens.login("admin");
        MiddleEndManageActivity queue = open(MiddleEndManageActivity.class, title(R.string.transmit_archives));
        Ui.waitFor(queue, "XG20180901");
        // findViewById returns the first match in the hierarchy, so this presses the step button
        // of the first row, order 1401.
        queue.findViewById(R.id.tv_extra_name).performClick();
        Ui.confirm(null);
        // A non-empty zhuandangtime on the order is what marks the transfer step done.
        Screens.await(() -> !str(order("1401"), "zhuandangtime").isEmpty());
        Ui.waitFor(queue, "已完成");
    }

    @Test
    public void colourQueueMarksTheStepDoneAndListsItAsFinished() throws Exception {
        Screens.login("admin");
        BackEndManageActivity queue = open(BackEndManageActivity.class, title(R.string.debug_color));
        Ui.waitFor(queue, "XG20180901");
        queue.findViewById(R.id.tv_extra_name).performClick();
        Ui.confirm(null);
        Screens.await(() -> !str(order("1401"), "tiaosetime").isEmpty());
        ((net.jaltemex.widget.TabLayout) queue.findViewById(R.id.tabs)).selectTab(1, true);
        Screens.await(() -> Ui.text(queue).contains("完成日期:\t" + str(order("1401"), "tiaosetime")));
    }

    @Test
    public void designQueueMarksTheDesignDone() throws Exception {
        Screens.login("admin");
        // The design queue needs no title extra.
        DesignManageActivity queue = open(DesignManageActivity.class, new Intent());
        Ui.waitFor(queue, "XG20180901");
        queue.findViewById(R.id.tv_extra_name).performClick();
        Ui.confirm(null);
        Screens.await(() -> !str(order("1401"), "shejitime").isEmpty());
    }

    @Test
    public void dispatchListShowsTheStepsOfTodaysShoots() throws Exception {
        // Only 1401 is dated today, so the dispatch list must leave 1402 out.
        order("1401").addProperty("photodate", TODAY);
        Screens.login("admin");
        DigitalSchemeActivity list = open(DigitalSchemeActivity.class, new Intent());
        Ui.waitFor(list, "XG20180901");
        assertTrue(Ui.text(list).contains("调色:\t陈志远"));
        assertFalse(Ui.text(list).contains("XG20180902"));
        // Empty steps must render as text, never as the word null.
        assertFalse(Ui.text(list).contains("null"));
    }

    @Test
    public void assignAColouristWhoseQueueThenListsTheOrder() throws Exception {
        Screens.login("admin");
        // The Module extra selects the colouring column of the division screen.
        Intent intent = new Intent().putExtra("EXTRA", new UserForm.Module(R.string.digital_debug_color, 0));
        DigitalDivisionActivity division = open(DigitalDivisionActivity.class, intent);
        Ui.waitFor(division, "XG20180902");
        assertTrue(Ui.text(division).contains("拍摄张数:\t150"));
        assertFalse(Ui.text(division).contains("null"));
        ((net.jaltemex.widget.TabLayout) division.findViewById(R.id.tabs)).selectTab(2, true);
        Screens.await(() -> !Ui.text(division).contains("XG20180901") && Ui.text(division).contains("XG20180902"));
        // Opens the colourist picker inside the XG20180902 row, because the same label appears in
        // every row.
        Ui.clickIn(division, "订单号:XG20180902", "调色师:\t未安排");
        // Row 1 of the picker is expected to store tiaoseid "1", which puts 1402 into that
        // colourist's queue below.
        Ui.pick(1);
        Ui.click(division, "确定");
        Screens.await(() -> "1".equals(str(order("1402"), "tiaoseid")));
        BackEndManageActivity queue = open(BackEndManageActivity.class, title(R.string.debug_color));
        Ui.waitFor(queue, "XG20180902");
    }

    @Test
    public void aSearchWithoutDatesLeavesTheTabsListingTheirOrders() throws Exception {
        Screens.login("admin");
        Intent intent = new Intent().putExtra("EXTRA", new UserForm.Module(R.string.digital_debug_color, 0));
        DigitalDivisionActivity division = open(DigitalDivisionActivity.class, intent);
        Ui.waitFor(division, "XG20180902");
        Ui.click(division, "搜索");
        // Searching without a start date is refused on the screen with a toast, so no await is
        // needed.
        assertEquals("请输入起始日期", ShadowToast.getTextOfLatestToast());
        ((net.jaltemex.widget.TabLayout) division.findViewById(R.id.tabs)).selectTab(2, true);
        Screens.await(() -> !Ui.text(division).contains("XG20180901") && Ui.text(division).contains("XG20180902"));
    }

    @Test
    public void proofViewingTakesANewDateAndSlot() throws Exception {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // A proof date of today puts 1401 on the proof list with its 看版 button.
        order("1401").addProperty("CompareDate", TODAY);
        Screens.login("admin");
        CheckEditionActivity list = open(CheckEditionActivity.class, new Intent());
        Ui.waitFor(list, "XG20180901");
        Ui.waitFor(list, "看版");
        list.findViewById(R.id.btn_kan_ban).performClick();
        // The dialog's row opens the calendar for a new proof date.
        Ui.dialogWith(R.id.ll_kan_ban).findViewById(R.id.ll_kan_ban).performClick();
        SelectCalendarActivity calendar = Ui.next(list, SelectCalendarActivity.class);
        Ui.clickDay(calendar, tomorrow);
        Ui.clickInPopup("下午\t(" + tomorrow + ")");
        // The calendar's result reaches the list only once it is handed back here. The dialog's ok
        // then posts the new date.
        Ui.back(list, calendar.getIntent(), calendar);
        Ui.dialogWith(R.id.ll_kan_ban).findViewById(R.id.tv_ok).performClick();
        Screens.await(() -> tomorrow.toString().equals(str(order("1401"), "CompareDate")));
        // The afternoon row chosen above is stored as this slot id.
        assertEquals("42", str(order("1401"), "kanbanareaid"));
    }

    @Test
    public void retouchReviewSetsTheReviewDate() throws Exception {
        // A review date of today is what lists 1402 here.
        order("1402").addProperty("checktruing", TODAY);
        Screens.login("admin");
        CheckFinalModifyActivity list = open(CheckFinalModifyActivity.class, new Intent());
        Ui.waitFor(list, "XG20180902");
        Ui.click(list, "看精修时间");
        Ui.dialogWith(R.id.tv_kan_jing_xiu_time).findViewById(R.id.ll_pick_up_time).performClick();
        // 2030, 5, 20 is entered with a 1-based month, so the record must read 2030-05-20.
        Ui.pickDate(2030, 5, 20);
        Ui.dialogWith(R.id.tv_kan_jing_xiu_time).findViewById(R.id.tv_ok).performClick();
        Screens.await(() -> "2030-05-20".equals(str(order("1402"), "checktruing")));
    }

    @Test
    public void sendTodaysSelectionToPostProduction() throws Exception {
        // Only 1402 has today's selection date, so 1401 must be missing from the list.
        order("1402").addProperty("selectphotodate", TODAY);
        Screens.login("admin");
        MineUpArticleActivity list = open(MineUpArticleActivity.class, new Intent());
        Ui.waitFor(list, "XG20180902");
        assertFalse(Ui.text(list).contains("XG20180901"));
        Ui.click(list, "确认上件");
        Ui.confirm(null);
        // Confirming sets isgotodigital to "1", and the row's button turns into 取消上件.
        Screens.await(() -> "1".equals(str(order("1402"), "isgotodigital")));
        Ui.waitFor(list, "取消上件");
    }

    @Test
    public void anUnchangedAssignmentIsNotSent() throws Exception {
        Screens.login("admin");
        Intent intent = new Intent().putExtra("EXTRA", new UserForm.Module(R.string.digital_design, 0));
        DigitalDivisionActivity division = open(DigitalDivisionActivity.class, intent);
        Ui.waitFor(division, "XG20180902");
        // Pressing 确定 before any picker has been changed must be refused.
        Ui.click(division, "确定");
        assertEquals("未修改任何订单信息,不能提交", ShadowToast.getTextOfLatestToast());
        // Leaves time for any stray request, so the checks below also show that nothing was
        // posted.
        Screens.idle(1500);
        assertEquals("1", str(order("1401"), "shejiid"));
        // Both orders keep their designer values: 1401 its seeded "1", and 1402 none.
        assertEquals(null, str(order("1402"), "shejiid"));
    }
}
