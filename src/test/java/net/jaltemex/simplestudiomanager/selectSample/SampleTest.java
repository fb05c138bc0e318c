/*
 * Exercises the sample-selection screens under Robolectric against a StudioServer: the manager
 * board and its group tabs, assignment of a teacher or group, a teacher's product list, urgent
 * products, the result form, the completed view and locking. Tests arrange data by editing server
 * records directly, log in as different staff to see their queues, drive each screen with helpers
 * imported from DressTest, then assert on the "orders" and "ordergoods" records. Screens opened
 * from a queue get ORDER_ID and ORDER through forOrder, and results from other screens are fed
 * back through the activity shadow. The tall screen configuration makes lists lay out more rows at
 * once, so lookups by text can reach rows further down.
 */
package net.jaltemex.simplestudiomanager.selectSample;

import static net.jaltemex.simplestudiomanager.dress.DressTest.again;
import static net.jaltemex.simplestudiomanager.dress.DressTest.awaitText;
import static net.jaltemex.simplestudiomanager.dress.DressTest.awaitToast;
import static net.jaltemex.simplestudiomanager.dress.DressTest.confirm;
import static net.jaltemex.simplestudiomanager.dress.DressTest.open;
import static net.jaltemex.simplestudiomanager.dress.DressTest.pick;
import static net.jaltemex.simplestudiomanager.dress.DressTest.row;
import static net.jaltemex.simplestudiomanager.dress.DressTest.texts;
import static net.jaltemex.simplestudiomanager.dress.DressTest.withText;
import static net.jaltemex.studioserver.StudioServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Date;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.model.LevelCommon;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.AddGoodActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.ArrangeSampleAssistantActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.ArrangeSampleDateActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.ArrangeSampleEngineerActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleAssistantActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleCompleteActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleEngineerActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleManagerActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleProductActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleResultActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleResultLockActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleUrgentProductActivity;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.SelectCalendarActivity;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Sample selection: boards and queues, assignment, products, urgency, result, completed view, locking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SampleTest {
    /**
     * JUnit 4 creates a new instance per test, so each test gets its server and the goods trimming
     * in the constructor anew.
     */
    private final StudioServer server = Screens.server();

    public SampleTest() throws Exception {
        // the catalogue's first page concerns the sample goods: other areas' goods are left out of the store
        server.records("goods").removeIf(g -> !java.util.Arrays.asList("161", "162").contains(str(g, "id")));
    }

    @After
    public void stop() {
        // Stops the server after every test, failed ones included.
        server.stop();
    }

    JsonObject order(String id) {
        // Null when no order has this orderid.
        return server.find("orders", "orderid", id);
    }

    JsonObject good(String id) {
        // Null when no product row has this id; the product deletion test waits on exactly that.
        return server.find("ordergoods", "id", id);
    }

    /** The boards open on today's selections. */
    void selectToday(String... ids) {
        // Stamps each order's selection date with the JVM's current date, formatted with the app's
        // own Tools.mDataFormat, so boards filtering on today list these orders.
        for (String id : ids) order(id).addProperty("selectphotodate", Tools.mDataFormat.format(new Date()));
    }

    /** A screen the teacher's queue opens for an order, with ORDER_ID and ORDER as it puts them. */
    <T extends Activity> T forOrder(Class<T> c, String id) {
        // ORDER is the server's own JSON record turned into an Order with Gson, so the screen
        // starts from the same fields the server holds.
        Intent i = new Intent().putExtra("ORDER_ID", id).putExtra("ORDER", new Gson().fromJson(order(id), Order.class));
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Types into the open input dialog and confirms it. */
    static void type(String text) {
        // Idles first so the dialog opened by the previous click exists before
        // ShadowDialog.getLatestDialog() is read.
        Screens.idle(100);
        // The first EditText found depth first in the dialog takes the text.
        edit(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(text);
        confirm();
    }

    static EditText edit(View v) {
        // Depth-first search for the first EditText at or under v; null when there is none.
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((android.view.ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test
    public void managerBoardShowsTodaysSelectionsByGroup() throws Exception {
        // Only these two orders are dated today, so the board must list them and leave out the
        // third.
        selectToday("16001", "16003");
        Screens.login("admin");
        SampleManagerActivity a = open(SampleManagerActivity.class);
        awaitText(a, "HS2026060103");
        assertTrue(texts(a.getWindow().getDecorView()).contains("HS2026060101"));
        assertFalse(texts(a.getWindow().getDecorView()).contains("HS2026060102"));
        // The group tab narrows the board: one order drops out and the other stays.
        withText(a.findViewById(R.id.tabs), "选样一组").performClick();
        Screens.await(() -> !texts(a.getWindow().getDecorView()).contains("HS2026060103"));
        awaitText(a, "HS2026060101");
    }

    @Test
    public void assignedTeacherFindsTheOrderInHerQueue() throws Exception {
        selectToday("16003");
        Screens.login("admin");
        SampleManagerActivity board = open(SampleManagerActivity.class);
        awaitText(board, "HS2026060103");
        row(board, "HS2026060103", R.id.tv_arrange_select).performClick();
        ArrangeSampleEngineerActivity a = Screens.next(board, ArrangeSampleEngineerActivity.class);
        again();
        // Submitting before a teacher is chosen must only toast.
        a.findViewById(R.id.btn).performClick();
        awaitToast("请选择选样师");
        // the list opens once the teachers have loaded
        Screens.await(() -> {
            a.findViewById(R.id.spinner).performClick();
            return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        pick(3);
        a.findViewById(R.id.btn).performClick();
        Screens.await(a::isFinishing);
        // The chosen teacher's user id is stored on the order.
        assertEquals("4", str(order("16003"), "selectphotouid"));
        // A freshly opened board shows the assigned teacher on the row.
        awaitText(open(SampleManagerActivity.class), "选样师:\t赵磊");
        // Logged in as that teacher, the queue lists the assigned order but not one assigned to
        // someone else.
        Screens.login("zhaolei");
        SampleEngineerActivity queue = open(SampleEngineerActivity.class);
        awaitText(queue, "HS2026060103");
        assertFalse(texts(queue.getWindow().getDecorView()).contains("HS2026060101"));
    }

    @Test
    public void assignedGroupFindsTheOrderInTheAssistantsQueue() throws Exception {
        selectToday("16002", "16003");
        Screens.login("admin");
        SampleManagerActivity board = open(SampleManagerActivity.class);
        awaitText(board, "HS2026060103");
        row(board, "HS2026060103", R.id.tv_arrange_group).performClick();
        ArrangeSampleAssistantActivity a = Screens.next(board, ArrangeSampleAssistantActivity.class);
        again();
        a.findViewById(R.id.btn).performClick();
        // Submitting before a group is chosen must only toast.
        awaitToast("请选择选样组");
        a.findViewById(R.id.spinner).performClick();
        pick(1);
        a.findViewById(R.id.btn).performClick();
        Screens.await(a::isFinishing);
        // The order's task group is stored by name.
        assertEquals("选样二组", str(order("16003"), "taskgroup"));
        // the manager holds the assistant's module and is in 选样二组
        SampleAssistantActivity queue = open(SampleAssistantActivity.class);
        awaitText(queue, "HS2026060103");
        // The queue lists the group's other order dated today as well.
        assertTrue(texts(queue.getWindow().getDecorView()).contains("HS2026060102"));
    }

    @Test
    public void teacherRecordsProductsChosen() throws Exception {
        // No date is stamped here; the teacher's queue is expected to list the order anyway.
        Screens.login("wangfang");
        SampleEngineerActivity queue = open(SampleEngineerActivity.class);
        awaitText(queue, "HS2026060101");
        row(queue, "HS2026060101", R.id.sample_result).performClick();
        SampleProductActivity a = Screens.next(queue, SampleProductActivity.class);
        awaitText(a, "精修照片");
        row(a, "精修照片", R.id.goodNumber).performClick();
        // Tapping the quantity opens an input dialog; the typed value is saved to product row
        // 1602.
        type("30");
        Screens.await(() -> "30".equals(str(good("1602"), "number")));
        row(a, "水晶相册", R.id.production_requirements).performClick();
        again();
        // The production requirement goes into the product row's descr.
        type("封面烫金");
        Screens.await(() -> "封面烫金".equals(str(good("1601"), "descr")));
        row(a, "精修照片", R.id.btn_delete).performClick();
        // Deleting removes the server row first, then the row disappears from the screen.
        Screens.await(() -> good("1602") == null);
        Screens.await(() -> !texts(a.getWindow().getDecorView()).contains("精修照片"));
    }

    @Test
    public void goodsAddedFromTheCatalogueJoinTheProducts() throws Exception {
        Screens.login("wangfang");
        SampleProductActivity products = forOrder(SampleProductActivity.class, "16001");
        awaitText(products, "水晶相册");
        ((android.support.v7.widget.Toolbar) products.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_create_product, 0);
        AddGoodActivity add = Screens.next(products, AddGoodActivity.class);
        ((TextView) add.findViewById(R.id.input_keyword)).setText("水晶摆台");
        add.findViewById(R.id.btn_search).performClick();
        awaitText(add, "水晶摆台");
        row(add, "水晶摆台", R.id.item).performClick();
        add.findViewById(R.id.bt_confirm).performClick();
        Screens.await(add::isFinishing);
        // Confirming adds exactly one product row for the searched good, attached to this order.
        assertEquals(1, server.where("ordergoods", "goodname", "水晶摆台").size());
        assertEquals("16001", str(server.find("ordergoods", "goodname", "水晶摆台"), "orderid"));
        // The catalogue screen's result is handed back by hand; the product list must then reload
        // and show the new good.
        shadowOf(products).receiveResult(new Intent(products, AddGoodActivity.class), Activity.RESULT_OK, null);
        awaitText(products, "水晶摆台");
    }

    @Test
    public void sampleDateScreenTakesTheCalendarsDay() throws Exception {
        Screens.login("admin");
        ArrangeSampleDateActivity a = forOrder(ArrangeSampleDateActivity.class, "16001");
        // The screen first shows the order's stored selection date.
        awaitText(a, "2026-06-10");
        a.findViewById(R.id.tv_select_sample_date).performClick();
        Intent calendar = shadowOf(a).getNextStartedActivity();
        LevelCommon.LevelDuty slot = new Gson().fromJson("{\"id\":\"2\",\"starttime\":\"15\",\"startmin\":\"0\"}", LevelCommon.LevelDuty.class);
        // The calendar's answer is a slot plus a date; a slot starting at hour 15 is expected to
        // be stored as the afternoon session.
        shadowOf(a).receiveResult(calendar, Activity.RESULT_OK, new Intent().putExtra("levelDuty1", slot).putExtra("date", "2026-06-18"));
        Screens.idle(100);
        a.findViewById(R.id.btn).performClick();
        Screens.await(a::isFinishing);
        assertEquals("2026-06-18", str(order("16001"), "selectphotodate"));
        assertEquals("下午场", str(order("16001"), "selectphotoarea"));
    }

    @Test
    public void urgentProductsGetTheUrgentDate() throws Exception {
        Screens.login("wangfang");
        SampleProductActivity products = forOrder(SampleProductActivity.class, "16001");
        awaitText(products, "水晶相册");
        products.findViewById(R.id.btn_urgent).performClick();
        SampleUrgentProductActivity a = Screens.next(products, SampleUrgentProductActivity.class);
        row(a, "水晶相册", R.id.item).performClick();
        a.findViewById(R.id.btn_submit).performClick();
        Screens.idle(100);
        // With a product ticked and no date, the toast repeats the date field's hint.
        assertEquals(((TextView) a.findViewById(R.id.tv_urgent_express_date)).getHint().toString(),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // unticked again, nothing is urgent and no date is asked for
        row(a, "水晶相册", R.id.item).performClick();
        again();
        a.findViewById(R.id.btn_submit).performClick();
        Screens.idle(100);
        // With nothing ticked, the submit asks for a product instead of a date.
        assertEquals("请选择加急产品", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        row(a, "水晶相册", R.id.item).performClick();
        // the date and slot come back from the calendar screen
        a.findViewById(R.id.tv_urgent_express_date).performClick();
        Intent calendar = shadowOf(a).getNextStartedActivity();
        // The date field opens SelectCalendarActivity, whose result is then fed back by hand.
        assertEquals(SelectCalendarActivity.class.getName(), calendar.getComponent().getClassName());
        LevelCommon.LevelDuty slot = new Gson().fromJson("{\"id\":\"2\",\"starttime\":\"15\",\"startmin\":\"30\"}", LevelCommon.LevelDuty.class);
        shadowOf(a).receiveResult(calendar, Activity.RESULT_OK, new Intent().putExtra("levelDuty1", slot).putExtra("date", "2026-06-20"));
        again();
        a.findViewById(R.id.btn_submit).performClick();
        Screens.await(a::isFinishing);
        // Only the ticked product is flagged urgent; the other stays at 0.
        assertEquals(1, good("1601").get("isurgent").getAsInt());
        assertEquals(0, good("1602").get("isurgent").getAsInt());
        // The calendar's date becomes the order's urgent date.
        assertEquals("2026-06-20", str(order("16001"), "urgentdate"));
    }

    @Test
    public void resultNeedsTheDeliveryAddressForExpress() throws Exception {
        Screens.login("wangfang");
        SampleResultActivity a = forOrder(SampleResultActivity.class, "16001");
        awaitText(a, "10点0分");
        ((EditText) a.findViewById(R.id.tv_twice_sale)).setText("800");
        ((EditText) a.findViewById(R.id.tv_buy_photo_number)).setText("5");
        // Switching to express delivery makes the recipient fields required.
        a.findViewById(R.id.tog_express_type).performClick();
        a.findViewById(R.id.btn_submit).performClick();
        // Without a recipient, the toast repeats the recipient field's hint.
        awaitToast(((TextView) a.findViewById(R.id.tv_recipient)).getHint().toString());
        ((EditText) a.findViewById(R.id.tv_recipient)).setText("孙丽");
        ((EditText) a.findViewById(R.id.tv_recipient_phone)).setText("13900016011");
        ((EditText) a.findViewById(R.id.tv_recipient_address)).setText("广州市天河区天河路2号");
        ((EditText) a.findViewById(R.id.tv_postcode)).setText("510000");
        again();
        a.findViewById(R.id.btn_submit).performClick();
        Screens.await(a::isFinishing);
        JsonObject o = order("16001");
        assertEquals("800", str(o, "twosales"));
        assertEquals("1", str(o, "isems"));
        assertEquals("广州市天河区天河路2号", str(o, "address"));
        // A submitted result stores the extra sales, the express flag and the address, and marks
        // the selection completed.
        assertEquals("已完成", str(o, "selectphoto_status_str"));
    }

    @Test
    public void completedSelectionShowsItsResult() throws Exception {
        Screens.login("wangfang");
        SampleEngineerActivity queue = open(SampleEngineerActivity.class);
        // The queue also lists an already completed order; its result button opens the completed
        // view.
        awaitText(queue, "HS2026060102");
        row(queue, "HS2026060102", R.id.sample_result).performClick();
        SampleCompleteActivity a = Screens.next(queue, SampleCompleteActivity.class);
        awaitText(a, "木质相框");
        // The completed view shows the stored extra sales and delivery details.
        assertEquals("1200", ((TextView) a.findViewById(R.id.tv_twice_sale)).getText().toString());
        assertEquals("广州市番禺区市桥街1号", ((TextView) a.findViewById(R.id.tv_recipient_address)).getText().toString());
    }

    @Test
    public void lockedResultShowsLocked() throws Exception {
        selectToday("16001");
        Screens.login("admin");
        SampleResultLockActivity a = open(SampleResultLockActivity.class);
        awaitText(a, "HS2026060101");
        // The row starts unlocked.
        assertEquals("未锁定", ((TextView) row(a, "HS2026060101", R.id.lock_state)).getText().toString());
        row(a, "HS2026060101", R.id.lock_state).performClick();
        // Locking asks for confirmation; once confirmed, the server's islock becomes 1 and the row
        // label follows.
        confirm();
        Screens.await(() -> order("16001").get("islock").getAsInt() == 1);
        Screens.await(() -> "已锁定".equals(((TextView) row(a, "HS2026060101", R.id.lock_state)).getText().toString()));
    }
}
