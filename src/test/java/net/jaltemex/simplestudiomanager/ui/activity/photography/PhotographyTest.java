/*
 * Drives the photography screens under Robolectric against the studio server from Screens, whose
 * order and repeatphotoes records each test seeds or reads directly. A test logs in, builds an
 * activity, steers it with the Ui helpers, then waits with Screens.await until either the screen
 * text or a server record shows the change. JUnit builds a fresh instance for every test method,
 * so the constructor trims the orders store and the @After method stops the server each time.
 * Tests that need a session dated today rewrite seed session 1 before the screen is built.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import static net.jaltemex.simplestudiomanager.ui.activity.photography.Ui.TODAY;
import static net.jaltemex.studioserver.StudioServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.EditThisActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressDispatchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photoarea.PhotoScheduleActivity;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.ScheduleQueryActivity;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.SelectCalendarActivity;
import net.jaltemex.studioserver.StudioServer;
import net.jaltemex.widget.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Photography scheduling: board, sessions, dates, dispatch, control table, calendars. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class PhotographyTest {
    /**
     * Every test seeds and checks the server's records through this field, so what a test writes
     * here is what its screens load afterwards.
     */
    private final StudioServer server = Screens.server();

    /**
     * Runs once per test method, because JUnit builds a new instance for each. Keeping only orders
     * 1301 to 1303 is what lets the board assertions expect exactly XG20181001 and XG20181002 on
     * its lists.
     */
    public PhotographyTest() throws Exception {
        // the board's first page concerns the photography orders: other areas' orders are left out of the store
        server.records("orders").removeIf(o -> !java.util.Arrays.asList("1301", "1302", "1303").contains(StudioServer.str(o, "orderid")));
    }

    /**
     * Runs after each test, even a failing one, so the server does not outlive the test that used
     * it.
     */
    @After
    public void stop() {
        server.stop();
    }

    /** The order as the app reads it from a list reply. */
    private Order order(String orderid) {
        // Passing the stored record through Gson yields the same Order entity the app parses. An
        // Intent extra built from it then carries the fields the screens read, and any field that
        // Order does not declare is dropped.
        return new Gson().fromJson(server.find("orders", "orderid", orderid), Order.class);
    }

    private List<JsonObject> sessions(String orderid) {
        // Tests count these records to tell whether a submit posted. Index 1 is read as the
        // session a test added after the single seeded one.
        return server.where("repeatphotoes", "orderid", orderid);
    }

    @Test
    public void boardFiltersByLevelTabAndKeyword() throws Exception {
        Screens.login("admin");
        // setup() takes the activity through create, start and resume, so the board sends its
        // first list request here.
        ShootingManageActivity board = Robolectric.buildActivity(ShootingManageActivity.class).setup().get();
        // Waiting for the first order makes sure the start list has arrived before any tab is
        // changed.
        Ui.waitFor(board, "XG20181001");
        assertTrue(Ui.text(board).contains("XG20181002"));
        board.mTabsSecond.selectTab(3, true); // 总监
        // Both halves of the condition are needed. The missing XG20181001 shows that the filter
        // ran, and the remaining XG20181002 shows that the list was not simply emptied.
        Screens.await(() -> !Ui.text(board).contains("XG20181001") && Ui.text(board).contains("XG20181002"));
        board.mTabsSecond.selectTab(0, true);
        // Lets the reload from returning to tab 0 run before the keyword is typed, so the search
        // starts from the full list.
        Screens.settle();
        board.mInputKeyword.setText("林晓");
        board.mBtnSearch.performClick();
        Screens.await(() -> !Ui.text(board).contains("XG20181002") && Ui.text(board).contains("XG20181001"));
    }

    @Test
    public void planASessionWithDateSlotAndCounts() throws Exception {
        Screens.login("admin");
        // planToday returns the plan screen with today's date and a slot already chosen. Nothing
        // has been submitted yet.
        PlanCalendarActivity plan = Ui.planToday("XG20181001", "普通");
        plan.mEtPlanPhotoNumber.setText("100");
        plan.mInputRemark.setText("多拍外景");
        assertEquals(TODAY, plan.mPhotoDate.getText().toString());
        plan.mBtnSubmit.performClick();
        // Waiting for exactly one record proves the submit posted a single new session for order
        // 1301.
        Screens.await(() -> sessions("1301").size() == 1);
        JsonObject rp = sessions("1301").get(0);
        assertEquals(TODAY, str(rp, "photodate"));
        // The expected area comes from the slot row that planToday picks at position 1 of the pick
        // list.
        assertEquals("1", str(rp, "arriveareaid"));
        assertEquals("100", str(rp, "planphotos"));
        Ui.waitFor(plan, "第1次拍摄");
        // Besides the new session, the submit also writes the date onto the order record itself.
        assertEquals(TODAY, str(server.find("orders", "orderid", "1301"), "photodate"));
        // today's lists name the order's level and its 套系老师级别
        PhotographyControlTableActivity table = Robolectric.buildActivity(PhotographyControlTableActivity.class).setup().get();
        Ui.waitFor(table, "XG20181001");
        assertTrue(Ui.text(table).contains("韩式婚纱套系\n普通"));
        // The division list shows the order's 套系老师级别, which is checked here once today's session
        // exists.
        PhotographyDivisionActivity division = Robolectric.buildActivity(PhotographyDivisionActivity.class).setup().get();
        Ui.waitFor(division, "套系老师级别：资深摄影师");
        DressDispatchActivity dress = Robolectric.buildActivity(DressDispatchActivity.class).setup().get();
        Screens.settle();
        ((EditText) dress.findViewById(R.id.input_keyword)).setText("13900001301");
        dress.findViewById(R.id.btn_search).performClick();
        Ui.waitFor(dress, "拍照级别:普通");
    }

    @Test
    public void aSecondSessionWithoutARemarkHasNone() throws Exception {
        Screens.login("admin");
        PlanCalendarActivity plan = Ui.planToday("XG20181001", "普通");
        // The remark is typed only once, before the first submit. The second submit below must not
        // carry it on.
        plan.mInputRemark.setText("多拍外景");
        plan.mBtnSubmit.performClick();
        Ui.waitFor(plan, "第1次拍摄");
        // Picking the date again goes through the same calendar, slot pick and confirm steps that
        // planToday uses.
        plan.mRlPhotoDate.performClick();
        ArrangeScheduleActivity arrange = Screens.next(plan, ArrangeScheduleActivity.class);
        Ui.clickItem(arrange, "今天");
        Ui.pick(1);
        Ui.confirm(null);
        // Hands the calendar's result back by hand, because Robolectric does not deliver it on its
        // own.
        Ui.back(plan, arrange.getIntent(), arrange);
        plan.mBtnSubmit.performClick();
        Screens.await(() -> sessions("1301").size() == 2);
        // The remark box is not touched again before the second submit, yet the second record must
        // have no reason.
        assertEquals(null, str(sessions("1301").get(1), "reason"));
    }

    /** The board's "所有拍照" tab (today's sessions), as the session buttons open from it. */
    private ShootingManageActivity todaysSessions(String user) throws Exception {
        // Seed session 1 is redated before login and before the board is built, so the 所有拍照 tab's
        // first load already finds it today.
        server.find("repeatphotoes", "id", "1").addProperty("photodate", TODAY);
        Screens.login(user);
        ShootingManageActivity board = Robolectric.buildActivity(ShootingManageActivity.class).setup().get();
        Ui.waitFor(board, "XG20181001");
        board.mTabs.selectTab(1, true);
        // Tab 1 lists sessions, not plain orders: only XG20181002, which owns session 1, remains
        // on it.
        Screens.await(() -> Ui.text(board).contains("XG20181002") && !Ui.text(board).contains("XG20181001"));
        return board;
    }

    @Test
    public void modifyTheCurrentSession() throws Exception {
        ShootingManageActivity board = todaysSessions("admin");
        Ui.click(board, "安排/修改本次拍照");
        PhotoScheduleActivity edit = Ui.next(board, PhotoScheduleActivity.class);
        Ui.waitFor(edit, "第1次拍摄");
        // The dress names are shown joined with commas, so the match keeps the trailing comma.
        assertTrue(Ui.text(edit).contains("欧式宫廷,"));
        ((EditText) edit.findViewById(R.id.et_dress_number)).setText("5");
        ((EditText) edit.findViewById(R.id.input_remark)).setText("改穿中式礼服");
        edit.findViewById(R.id.btn_submit).performClick();
        // The submit writes both the dress count and the remark onto session 1. Waiting on the
        // count first makes sure the reason is read after the update.
        Screens.await(() -> "5".equals(str(server.find("repeatphotoes", "id", "1"), "dresscount")));
        assertEquals("改穿中式礼服", str(server.find("repeatphotoes", "id", "1"), "reason"));
        Ui.waitFor(edit, "摄控备注:改穿中式礼服");
    }

    @Test
    public void staffWithoutTheRightGetTheServersRefusal() throws Exception {
        // wangfang reaches the same board, but the server refuses the session button for this
        // user.
        ShootingManageActivity board = todaysSessions("wangfang");
        Ui.click(board, "安排/修改本次拍照");
        // The refusal comes back from the server's reply, so the toast is awaited instead of read
        // at once.
        Screens.await(() -> "您没有安排拍照的权限".equals(ShadowToast.getTextOfLatestToast()));
        // No edit screen may open after the refusal.
        assertEquals(null, org.robolectric.Shadows.shadowOf(board).getNextStartedActivity());
    }

    @Test
    public void editASessionFromThePlan() throws Exception {
        Screens.login("admin");
        // The plan screen takes the whole Order as its extra, here order 1302, which already owns
        // session 1.
        Intent intent = new Intent().putExtra("ORDER", order("1302"));
        PlanCalendarActivity plan = Robolectric.buildActivity(PlanCalendarActivity.class, intent).setup().get();
        Ui.click(plan, "编辑");
        EditThisActivity edit = Ui.next(plan, EditThisActivity.class);
        Ui.waitFor(edit, "新人要求外景多拍");
        ((EditText) edit.findViewById(R.id.et_plan_photo_number)).setText("150");
        edit.findViewById(R.id.btn_submit).performClick();
        Screens.await(() -> "150".equals(str(server.find("repeatphotoes", "id", "1"), "planphotos")));
        // After a successful save the edit screen finishes itself.
        Screens.await(edit::isFinishing);
    }

    @Test
    public void dispatchBoardMarksThisSessionDoneWithItsPhotoCount() throws Exception {
        // Session 1 dated today is the only session the dispatch board lists.
        server.find("repeatphotoes", "id", "1").addProperty("photodate", TODAY);
        Screens.login("admin");
        PhotographySchemeActivity dispatch = Robolectric.buildActivity(PhotographySchemeActivity.class).setup().get();
        Ui.waitFor(dispatch, "XG20181002");
        Ui.click(dispatch, "标记本次完成");
        // Types 118 into the confirm dialog's edit box. That number becomes the session's photo
        // count.
        Ui.confirm("118");
        // The row's button turns into 取消本次完成 once the reply has marked the session finished.
        Ui.waitFor(dispatch, "取消本次完成");
        JsonObject rp = server.find("repeatphotoes", "id", "1");
        assertEquals("1", str(rp, "isfinish"));
        assertEquals("118", str(rp, "photos"));
    }

    @Test
    public void assignAPhotographerToASession() throws Exception {
        server.find("repeatphotoes", "id", "1").addProperty("photodate", TODAY);
        Screens.login("admin");
        PhotographyDivisionActivity division = Robolectric.buildActivity(PhotographyDivisionActivity.class).setup().get();
        Ui.waitFor(division, "XG20181002");
        // The text must match the whole label exactly, tab included, because Ui.find compares full
        // strings.
        Ui.click(division, "摄影师:\t未安排");
        // Row 3 of the photographer pick list gives camerid "3" and the name 王芳 that the row then
        // shows.
        Ui.pick(3);
        Ui.waitFor(division, "摄影师:\t王芳");
        Ui.click(division, "提交");
        Screens.await(() -> "3".equals(str(server.find("repeatphotoes", "id", "1"), "camerid")));
        // Once a photographer is assigned and submitted, the session leaves this list of
        // unassigned work.
        Screens.await(() -> !Ui.text(division).contains("XG20181002"));
    }

    @Test
    public void setASupplementaryShootThatTheBoardListsUnarranged() throws Exception {
        Screens.login("admin");
        // The extras name the order by id alone, and type "1" opens the supplementary-shoot form.
        Intent intent = new Intent().putExtra("ORDER_ID", "1302").putExtra("type", "1");
        SetPatchActivity patch = Robolectric.buildActivity(SetPatchActivity.class, intent).setup().get();
        Ui.waitFor(patch, "第1次拍摄");
        // The category pick list uses position 1, which the assertions below expect to be stored
        // as typeid "3".
        patch.mTvSort.performClick();
        Ui.pick(1);
        patch.mEtMark.setText("新娘闭眼需补拍");
        patch.findViewById(R.id.tv_shoot_finish_time).performClick();
        // The finish-time field opens two dialogs one after the other, and each needs its positive
        // button pressed.
        Ui.confirm(null);
        Ui.confirm(null);
        patch.mBtnSubmit.performClick();
        Screens.await(() -> sessions("1302").size() == 2);
        JsonObject added = sessions("1302").get(1);
        assertEquals("3", str(added, "typeid"));
        assertEquals("新娘闭眼需补拍", str(added, "reason"));
        // Setting a supplementary shoot also marks the order record itself as 补拍单.
        assertEquals("补拍单", str(server.find("orders", "orderid", "1302"), "isreplace"));
        ShootingManageActivity board = Robolectric.buildActivity(ShootingManageActivity.class).setup().get();
        Ui.waitFor(board, "XG20181001");
        // On tab 3 the new session is listed with the 补拍单-补拍 label and with its arrange button,
        // while XG20181001 drops off.
        board.mTabs.selectTab(3, true);
        Screens.await(() -> Ui.text(board).contains("补拍单-补拍") && !Ui.text(board).contains("XG20181001"));
        assertTrue(Ui.text(board).contains("安排/修改本次拍照"));
    }

    @Test
    public void controlTableListsTheSessionsOfThePickedDay() throws Exception {
        Screens.login("admin");
        PhotographyControlTableActivity table = Robolectric.buildActivity(PhotographyControlTableActivity.class).setup().get();
        // No session falls on today at first, so the table starts on its empty message.
        Ui.waitFor(table, "暂无订单");
        Ui.click(table, "拍照日期:\t" + TODAY);
        // The month is 1-based here, and Ui.pickDate subtracts one before handing it to
        // DatePickerDialog.
        Ui.pickDate(2018, 10, 20);
        Ui.waitFor(table, "XG20181002");
        assertTrue(Ui.text(table).contains("新人要求外景多拍"));
        assertTrue(Ui.text(table).contains("欧式宫廷,"));
        // picking the day again binds the rows again; each row still follows the header once
        java.lang.reflect.Field field = net.jaltemex.simplestudiomanager.widget.FixedScrollView.class.getDeclaredField("mListeners");
        field.setAccessible(true);
        List<?> followers = (List<?>) field.get(table.mHeadFixedScrollView);
        int rows = followers.size();
        Ui.click(table, "拍照日期:\t2018-10-20");
        Ui.pickDate(2018, 10, 20);
        Screens.settle();
        // Picking the same day again rebinds every row. An unchanged count shows that a rebound
        // row does not register a second time.
        assertEquals(rows, followers.size());
    }

    @Test
    public void scheduleCalendarsCountTakenDatesAndShowTheDaysSlots() throws Exception {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Moving session 1 to tomorrow makes that day's cell count one taken slot.
        server.find("repeatphotoes", "id", "1").addProperty("photodate", tomorrow.toString());
        Screens.login("admin");
        ScheduleQueryActivity query = Robolectric.buildActivity(ScheduleQueryActivity.class).setup().get();
        // The "/4" appears once the calendar has loaded its daily capacities.
        Ui.waitFor(query, "/4");
        ((TabLayout) query.findViewById(R.id.tabs)).selectTab(1, true);
        // Turns to the next month only when tomorrow falls in it, which happens on the last day of
        // a month.
        Ui.showMonth(query, tomorrow);
        // 1 of 4 taken. The popup below shows 余1 in the morning and 余2 in the afternoon, so 1 + 2
        // free plus the 1 taken make the 4.
        Screens.await(() -> Ui.cellText(query, tomorrow).contains("1\n/4"));
        Ui.clickCell(Ui.cell(query, tomorrow));
        String slots = Ui.popupText();
        assertTrue(slots, slots.contains("上午\t(" + tomorrow + ")\n余1"));
        assertTrue(slots, slots.contains("下午\t(" + tomorrow + ")\n余2"));
    }

    @Test
    public void pickADressDateAndSlotThatTheCalendarThenShowsTaken() throws Exception {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        Screens.login("admin");
        // The 礼服调度 extra makes this calendar book a dress date for order 1301 instead of a photo
        // date.
        Intent intent = new Intent().putExtra("Activity", "礼服调度").putExtra("ORDER", order("1301"));
        SelectCalendarActivity select = Robolectric.buildActivity(SelectCalendarActivity.class, intent).setup().get();
        Ui.showMonth(select, tomorrow);
        // Nothing is booked tomorrow yet, so the cell reads 0 of 4.
        Screens.await(() -> Ui.cellText(select, tomorrow).contains("0\n/4"));
        Ui.clickCell(Ui.cell(select, tomorrow));
        Ui.clickInPopup("下午\t(" + tomorrow + ")");
        Screens.await(() -> tomorrow.toString().equals(str(server.find("orders", "orderid", "1301"), "bookdressdate")));
        // Choosing the afternoon row stores this slot id alongside the date.
        assertEquals("12", str(server.find("orders", "orderid", "1301"), "bookdressdayareaid"));
        Screens.await(() -> Ui.cellText(select, tomorrow).contains("已约"));
        // The booked slot's time is then shown on the screen.
        Ui.waitFor(select, "礼服时段\t15:00");
    }

    @Test
    public void aFullSlotIsRefusedWithoutPosting() throws Exception {
        String tomorrow = LocalDate.now().plusDays(1).toString();
        for (String id : new String[]{"1302", "1303"}) {
            // Two other orders booked into slot 11 tomorrow fill the morning, so the cell reads 2
            // of 4 and the popup marks that half 已满.
            server.find("orders", "orderid", id).addProperty("bookdressdate", tomorrow);
            server.find("orders", "orderid", id).addProperty("bookdressdayareaid", "11");
        }
        Screens.login("admin");
        Intent intent = new Intent().putExtra("Activity", "礼服调度").putExtra("ORDER", order("1301"));
        SelectCalendarActivity select = Robolectric.buildActivity(SelectCalendarActivity.class, intent).setup().get();
        Ui.showMonth(select, LocalDate.parse(tomorrow));
        Screens.await(() -> Ui.cellText(select, LocalDate.parse(tomorrow)).contains("2\n/4"));
        Ui.clickCell(Ui.cell(select, LocalDate.parse(tomorrow)));
        assertTrue(Ui.popupText().contains("上午\t(" + tomorrow + ")\n已满"));
        Ui.clickInPopup("上午\t(" + tomorrow + ")");
        // The toast is read at once with no wait, because the full slot is refused on the screen
        // itself.
        assertEquals("该时段已排满", ShadowToast.getTextOfLatestToast());
        // Leaves time for any request the click might have sent, so the check below also shows
        // that nothing was posted.
        Screens.idle(1500);
        assertEquals(null, str(server.find("orders", "orderid", "1301"), "bookdressdate"));
    }

    @Test
    public void aReshootNeedsACategory() throws Exception {
        Screens.login("admin");
        // Type "2" opens the reshoot form, which needs a category before it can submit.
        Intent intent = new Intent().putExtra("ORDER_ID", "1302").putExtra("type", "2");
        SetPatchActivity patch = Robolectric.buildActivity(SetPatchActivity.class, intent).setup().get();
        Ui.waitFor(patch, "第1次拍摄");
        patch.mEtMark.setText("客人不满意");
        patch.mBtnSubmit.performClick();
        // The form checks locally: the toast appears synchronously, before any request.
        assertEquals("请选择类别", ShadowToast.getTextOfLatestToast());
        Screens.idle(1500);
        // The order still has only its seeded session.
        assertEquals(1, sessions("1302").size());
    }
}
