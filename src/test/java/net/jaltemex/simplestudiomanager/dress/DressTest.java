/*
 * Robolectric tests drive the dress screens against the StudioServer from Screens.server(), and
 * also read and edit that server's records directly. Each test logs in with Screens.login, opens
 * its screens through open() with intent extras, and taps views. It then checks both the visible
 * text and the server's records, mostly by polling with Screens.await because replies arrive
 * asynchronously. The static helpers (texts, withText, row, awaitText, confirm, pick, scan, again,
 * open) are public so that other test classes can import them.
 */
package net.jaltemex.simplestudiomanager.dress;

import static net.jaltemex.studioserver.StudioServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.activity.ScanCodeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.ArrangeDressDateActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.ArrangeDresserActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.ChoiceDressActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressDispatchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressSearchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DresserListActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.Ui;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.SelectCalendarActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Dress: dispatch board, the dresser's queue, choosing dresses (search, scan, detail), the dresser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DressTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server, which
     * stop() shuts after that test.
     */
    private final StudioServer server = Screens.server();

    public DressTest() throws Exception {
        // the boards' first pages concern the dress orders: other areas' orders are left out of the store
        server.records("orders").removeIf(o -> !java.util.Arrays.asList("15001", "15002", "15003").contains(str(o, "orderid")));
    }

    @After
    public void stop() {
        server.stop();
    }

    // ---- helpers of the dress, scan and express tests ----

    /** All the text the screen shows. */
    public static String texts(View v) {
        // A view that is INVISIBLE or GONE yields nothing, and because the recursion stops here
        // its children are skipped too.
        if (v.getVisibility() != View.VISIBLE) return "";
        // EditText is a TextView subclass, so it is excluded explicitly to keep typed input out.
        // Every other TextView adds its text plus a newline; for example, a visible layout holding
        // TextViews "A" and "B" yields "A\nB\n".
        StringBuilder b = new StringBuilder(v instanceof TextView && !(v instanceof android.widget.EditText) ? ((TextView) v).getText() + "\n" : "");
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * Returns the first non-edit TextView, depth-first, whose text contains the given text as a
     * substring, or null if none does. Unlike texts, it does not check visibility, so it can
     * return a hidden view.
     */
    public static TextView withText(View v, String text) {
        if (v instanceof TextView && !(v instanceof android.widget.EditText) && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** The view with the id in the list row that shows the text. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T row(Activity a, String text, int id) {
        // The text must be present, or withText returns null and the loop throws. From the
        // matching TextView the loop climbs parents until one contains a view with the id;
        // findViewById also checks the view itself.
        View v = withText(a.getWindow().getDecorView(), text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        // The nearest such ancestor wins, so the id is looked up inside the row that holds the
        // text, not in another row of the same list.
        return (T) v.findViewById(id);
    }

    public static void awaitText(Activity a, String text) throws InterruptedException {
        try {
            // Polls the whole window's visible text. On timeout it throws a new AssertionError
            // listing what the screen did show and the latest toast.
            Screens.await(() -> texts(a.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in:\n" + texts(a.getWindow().getDecorView()) + "\ntoast " + ShadowToast.getTextOfLatestToast());
        }
    }

    public static void awaitToast(String text) throws InterruptedException {
        // Only the latest toast counts, and it must equal the text exactly.
        Screens.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Confirms the app's alert dialog. */
    public static void confirm() {
        // The short idle lets a dialog requested by the preceding tap appear. Then every showing
        // support AlertDialog gets its positive button clicked.
        Screens.idle(100);
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof android.support.v7.app.AlertDialog && d.isShowing())
                ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Picks a row of the open single-choice popup. */
    public static void pick(int position) {
        View root = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content view must hold a group whose second child is the ListView of
        // options.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1);
        // The clicked view is passed as null, and the position doubles as the row id.
        list.performItemClick(null, position, position);
    }

    /** Hands the scanner a decoded code, as the camera would. */
    public static void scan(ScanCodeActivity a, String code) throws Exception {
        // The code reaches the activity's private CaptureManager through its private returnResult
        // method, so the screen handles it as it would a camera read. The Result carries only the
        // text and a CODE_128 format, with no raw bytes or points.
        Field f = ScanCodeActivity.class.getDeclaredField("capture");
        f.setAccessible(true);
        Method m = CaptureManager.class.getDeclaredMethod("returnResult", BarcodeResult.class);
        m.setAccessible(true);
        m.invoke(f.get(a), new BarcodeResult(new Result(code, null, null, BarcodeFormat.CODE_128), null));
    }

    /** Waits out the one-second guard the app's buttons put against double taps. */
    public static void again() throws InterruptedException {
        // 1100 ms leaves a 100 ms margin over the one-second guard.
        Thread.sleep(1100);
    }

    /** Starts the screen with the extras and waits for the replies it asks for at start (its buttons wait for them). */
    public static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent();
        // Extras come as key, value pairs: open(X, "ORDER_ID", "15001") puts one string extra, and
        // an odd count throws ArrayIndexOutOfBoundsException.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        // setup() takes the activity through create, start and resume, and only then does settle
        // wait for its start-up replies.
        T a = Robolectric.buildActivity(c, i).setup().get();
        Screens.settle();
        return a;
    }

    JsonObject order(String id) {
        // Tests call this again inside await lambdas so that each poll reads the order's current
        // fields.
        return server.find("orders", "orderid", id);
    }

    boolean chosen(String orderid, String dressid) {
        // True when any orderdresses record of the order carries the dress id, so several matching
        // records still give true.
        for (JsonObject od : server.where("orderdresses", "orderid", orderid)) if (dressid.equals(str(od, "dressid"))) return true;
        return false;
    }

    // ---- jobs ----

    @Test
    public void dispatchBoardListsAndSearchesOrders() throws Exception {
        Screens.login("admin");
        DressDispatchActivity a = open(DressDispatchActivity.class);
        // The total line appears once the board's first page has loaded.
        awaitText(a, "总计");
        ((TextView) a.findViewById(R.id.input_keyword)).setText("HS20260501");
        a.findViewById(R.id.btn_search).performClick();
        awaitText(a, "HS2026050103");
        assertTrue(texts(a.getWindow().getDecorView()).contains("预选礼服时间:\t14点0分"));
        ((TextView) a.findViewById(R.id.input_keyword)).setText("周婷");
        // The search button was tapped moments ago, so the guard must pass before it reacts again.
        again();
        a.findViewById(R.id.btn_search).performClick();
        // This waits for 01 to vanish rather than for 02 to appear, because 02 is still on screen
        // from the first search and would pass at once.
        Screens.await(() -> !texts(a.getWindow().getDecorView()).contains("HS2026050101"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("HS2026050102"));
    }

    @Test
    public void dresserMarksHerOrderDone() throws Exception {
        Screens.login("wangfang");
        DresserListActivity a = open(DresserListActivity.class);
        awaitText(a, "HS2026050102");
        // The queue holds only the logged-in dresser's orders, so 01 is absent here.
        assertFalse(texts(a.getWindow().getDecorView()).contains("HS2026050101"));
        row(a, "HS2026050102", R.id.btn_state).performClick();
        confirm();
        // The server's finish time must be set first; then the row's button must read 已完成.
        Screens.await(() -> !str(order("15002"), "lifushiFinishedtime").isEmpty());
        Screens.await(() -> "已完成".equals(((TextView) row(a, "HS2026050102", R.id.btn_state)).getText().toString()));
    }

    @Test
    public void assignedDresserGetsTheOrder() throws Exception {
        Screens.login("admin");
        DressDispatchActivity board = open(DressDispatchActivity.class);
        awaitText(board, "HS2026050101");
        TextView button = row(board, "HS2026050101", R.id.btn_dresser);
        // An order with no dresser shows the role name 礼服师 on its button.
        assertEquals("礼服师", button.getText().toString());
        button.performClick();
        ArrangeDresserActivity a = Screens.next(board, ArrangeDresserActivity.class);
        // The board passes the order id and its booked dress date as extras.
        assertEquals("15001/2026-05-12", a.getIntent().getStringExtra("ORDER_ID") + "/" + a.getIntent().getStringExtra("bookdressdate"));
        a.findViewById(R.id.btn_submit).performClick();
        // Submitting before a dresser is picked only shows a toast and keeps the screen open.
        Screens.idle(100);
        assertEquals("请选择礼服师", ShadowToast.getTextOfLatestToast());
        // The condition short-circuits: while no popup exists it calls clickDresser, which taps
        // the field and returns false. The field is therefore tapped again on each poll until the
        // dresser list has loaded and a popup opens.
        Screens.await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null || clickDresser(a));
        // The popup's third row is the dresser that the next line expects in the field.
        pick(2);
        assertEquals("王芳", ((TextView) a.findViewById(R.id.tv_dresser)).getText().toString());
        again();
        a.findViewById(R.id.btn_submit).performClick();
        Screens.await(a::isFinishing);
        // Submitting stores the picked dresser's id on the order; logging in as that dresser then
        // shows the order in the queue.
        assertEquals("3", str(order("15001"), "lifushiid"));
        Screens.login("wangfang");
        DresserListActivity queue = open(DresserListActivity.class);
        awaitText(queue, "HS2026050101");
    }

    /**
     * Always returns false, so it serves only for its tap inside an await condition.
     */
    private static boolean clickDresser(Activity a) {
        a.findViewById(R.id.tv_dresser).performClick();
        return false;
    }

    @Test
    public void dressDateSlotIsSaved() throws Exception {
        Screens.login("admin");
        ArrangeDressDateActivity a = open(ArrangeDressDateActivity.class, "ORDER_ID", "15001", "bookdressdate", "2026-05-12");
        // The screen first shows the order's current slot, 14点0分.
        awaitText(a, "14点0分");
        again();
        a.findViewById(R.id.tv_day_area).performClick();
        // The popup's first slot is 9点30分, and it is saved with the date left unchanged.
        pick(0);
        a.findViewById(R.id.btn_submit).performClick();
        Screens.await(a::isFinishing);
        assertEquals("9点30分", str(order("15001"), "bookDressDayArea"));
        assertEquals("2026-05-12", str(order("15001"), "bookdressdate"));
    }

    @Test
    public void slotPickedOnTheCalendarShowsInTheDressersQueue() throws Exception {
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(1);
        Screens.login("admin");
        // The calendar opens for the dress-dispatch flow, carrying order 15002 converted by Gson
        // from its server record into an Order.
        Intent i = new Intent().putExtra("Activity", "礼服调度").putExtra("ORDER", new Gson().fromJson(order("15002"), Order.class));
        SelectCalendarActivity calendar = Robolectric.buildActivity(SelectCalendarActivity.class, i).setup().get();
        Ui.clickDay(calendar, day);
        // The popup entry names the morning slot together with the picked day.
        Ui.clickInPopup("上午\t(" + day + ")");
        // Waits until the server holds the picked day as the order's dress date.
        Screens.await(() -> day.toString().equals(str(order("15002"), "bookdressdate")));
        Screens.login("wangfang");
        // The dresser's queue then shows the morning slot as 10点00分.
        awaitText(open(DresserListActivity.class), "预选礼服时间:\t10点00分");
    }

    @Test
    public void dressAddedFromTheSearchShowsInTheOrder() throws Exception {
        Screens.login("admin");
        ChoiceDressActivity choice = open(ChoiceDressActivity.class, "ORDER_ID", "15001");
        // LF001 is already chosen for order 15001.
        awaitText(choice, "LF001");
        choice.findViewById(R.id.btn_submit).performClick();
        DressSearchActivity search = Screens.next(choice, DressSearchActivity.class);
        awaitText(search, "LF004");
        // a dress another order took is shown without its tick box
        assertEquals(View.GONE, row(search, "LF003", R.id.cb_dress).getVisibility());
        // Tapping the row's bottom area ticks LF004.
        row(search, "LF004", R.id.ll_bottom).performClick();
        again();
        search.findViewById(R.id.btn_submit).performClick();
        Screens.await(search::isFinishing);
        assertTrue(chosen("15001", "4"));
        // Robolectric does not hand results back by itself, so RESULT_OK is delivered to the
        // choice screen here, after which it lists LF004.
        shadowOf(choice).receiveResult(new Intent(choice, DressSearchActivity.class), Activity.RESULT_OK, null);
        awaitText(choice, "LF004");
    }

    @Test
    public void scannedDressJoinsTheOrderUnlessTaken() throws Exception {
        Screens.login("admin");
        ChoiceDressActivity choice = open(ChoiceDressActivity.class, "ORDER_ID", "15002");
        Toolbar toolbar = choice.findViewById(R.id.toolbar);
        // The toolbar's scan action opens the scanner.
        toolbar.getMenu().performIdentifierAction(R.id.action_scan_code, 0);
        ScanCodeActivity scan = Screens.next(choice, ScanCodeActivity.class);
        // Code 3 is dress LF003, which another order already holds: a toast refuses it and the
        // scanner stays open.
        scan(scan, "3");
        awaitToast("礼服LF003已被其他订单选择");
        assertFalse(scan.isFinishing());
        // A free dress closes the scanner with RESULT_OK and is linked to 15002 on the server.
        scan(scan, "2");
        Screens.await(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertTrue(chosen("15002", "2"));
    }

    @Test
    public void dressDetailAndCancelling() throws Exception {
        Screens.login("admin");
        // EXTRA carries the dress id; the detail shows the dress's number F-1001 and its name.
        DressDetailActivity detail = open(DressDetailActivity.class, "EXTRA", "1");
        awaitText(detail, "F-1001");
        assertTrue(texts(detail.getWindow().getDecorView()).contains("白色拖尾婚纱"));
        ChoiceDressActivity choice = open(ChoiceDressActivity.class, "ORDER_ID", "15001");
        awaitText(choice, "LF001");
        // Tapping the delete icon asks for confirmation before the dress is removed.
        row(choice, "LF001", R.id.iv_del).performClick();
        again();
        confirm();
        // The link goes from the server first; then the list shows its empty text and no LF001
        // view is left.
        Screens.await(() -> !chosen("15001", "1"));
        awaitText(choice, "暂无礼服");
        assertNull(withText(choice.getWindow().getDecorView(), "LF001"));
    }
}
