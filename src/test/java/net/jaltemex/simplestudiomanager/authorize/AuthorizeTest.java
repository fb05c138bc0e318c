/*
 * Drives an order's package-change sheet, and the screens it opens, against a StudioServer whose
 * seed data has order 1101. Each test checks both the shown values and the order stored on the
 * server. sheet() logs in and waits for the package name before anything is tapped. cell() taps a
 * grid cell by its icon, input() fills and confirms the modify dialog, and back() replays a
 * finished sub-screen's result so the sheet refreshes. The admin sees the full grid of cells,
 * while the staff user sees one.
 */
package net.jaltemex.simplestudiomanager.authorize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.InPlaceActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.InPlaceNewActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OrderAuthorizeDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OutPlaceActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.WomanDressActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OrderAuthorizePriceActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The package-change sheet of an order (套系修改): counts, remark and finishing. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizeTest {
    /**
     * A new server for each test instance; stop() shuts it down after each test.
     */
    private final StudioServer server = Screens.server();

    public AuthorizeTest() throws Exception {}

    @After
    public void stop() {
        server.stop();
    }

    /** Logs in and opens the sheet of the order as the order lists do (ORDER_ID), once it has loaded. */
    static OrderAuthorizeDetailActivity sheet(String user, String orderId) throws Exception {
        // Logs in before building the sheet, so its requests run as this user. The wait on the
        // package name ensures the order has loaded before any cell is tapped.
        Screens.login(user);
        Intent intent = new Intent().putExtra("ORDER_ID", orderId);
        OrderAuthorizeDetailActivity a = Robolectric.buildActivity(OrderAuthorizeDetailActivity.class, intent).setup().get();
        Screens.await(() -> text(a, R.id.tv_package_name).length() > 0);
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the sheet's cell with the given icon. */
    static void cell(Activity a, int drawable) {
        // The grid's adapter items are drawable ids, so each one is compared with the icon id.
        // Fails if no cell has that icon, for example one the user does not see.
        AdapterView<?> grid = a.findViewById(R.id.gv_authorize);
        for (int i = 0; i < grid.getCount(); i++)
            if (grid.getAdapter().getItem(i).equals(drawable)) {
                grid.performItemClick(null, i, i);
                return;
            }
        throw new AssertionError("no cell " + drawable);
    }

    /** Types into the open modify dialog and presses 确定. */
    static void input(String value) {
        // Idles so the dialog is showing, then finds its first EditText by walking the window's
        // view tree.
        Screens.idle(100);
        Dialog d = ShadowDialog.getLatestDialog();
        editText(d.getWindow().getDecorView()).setText(value);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static EditText editText(View v) {
        // Depth-first search in child order that returns the first EditText found, or null if
        // there is none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    /** Hands the result of a finished screen back to the screen that started it. */
    static void back(Activity from, Activity to) {
        // from is the finished screen and to is the caller that started it for a result.
        // receiveResult matches from's intent to that earlier request.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    JsonObject pack(String orderId) {
        // The order's orderpackage object as stored on the server, where counts changed on the
        // sheet end up.
        return server.find("orders", "orderid", orderId).getAsJsonObject("orderpackage");
    }

    @Test
    public void changeCountsAndRemarkThenFinish() throws Exception {
        OrderAuthorizeDetailActivity a = sheet("admin", "1101");
        // The admin sees all 11 cells.
        assertEquals(11, ((AdapterView<?>) a.findViewById(R.id.gv_authorize)).getCount());
        assertEquals("120", text(a, R.id.tv_photo_shooting));
        cell(a, R.drawable.authorize_negative_photo);
        input("150");
        Screens.await(() -> text(a, R.id.tv_photo_shooting).equals("150"));
        // The new count reaches the server as the package's photonumber.
        assertEquals("150", pack("1101").get("photonumber").getAsString());
        cell(a, R.drawable.authorize_mark);
        input("客户加选两套礼服");
        Screens.await(() -> text(a, R.id.tv_authorize_mark).equals("客户加选两套礼服"));
        assertEquals("客户加选两套礼服", server.find("orders", "orderid", "1101").get("authorizedescr").getAsString());
        // Finishing sets RESULT_OK and records the admin's id, 1, as authorizeuid.
        a.findViewById(R.id.btn).performClick();
        Screens.await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("1", server.find("orders", "orderid", "1101").get("authorizeuid").getAsString());
    }

    @Test
    public void emptyCountIsRefusedAndStaffSeesOnlyTheirCells() throws Exception {
        OrderAuthorizeDetailActivity a = sheet("admin", "1101");
        cell(a, R.drawable.rc_page);
        // An empty count is refused with a toast. Neither the shown value nor the stored 30
        // changes.
        input("");
        Screens.await(() -> "请输入正确的数量".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("30", text(a, R.id.tv_rc_page));
        assertEquals("30", pack("1101").get("vippagenumber").getAsString());

        OrderAuthorizeDetailActivity staff = sheet("wangfang", "1101");
        // The same order opened by the staff user shows a single cell.
        assertEquals(1, ((AdapterView<?>) staff.findViewById(R.id.gv_authorize)).getCount());
    }

    @Test
    public void changePriceWithRemark() throws Exception {
        OrderAuthorizeDetailActivity a = sheet("admin", "1101");
        cell(a, R.drawable.authorize_money);
        OrderAuthorizePriceActivity p = Screens.next(a, OrderAuthorizePriceActivity.class);
        assertEquals("5999", text(p, R.id.tv_package_amount));
        p.findViewById(R.id.bt_confirm).performClick();
        // Confirming with no new price shows a toast and stays on the screen.
        assertEquals("请输入修改后的价格", ShadowToast.getTextOfLatestToast());
        ((EditText) p.findViewById(R.id.et_edit_price)).setText("5500");
        ((EditText) p.findViewById(R.id.et_edit_price_mark)).setText("老客户优惠");
        p.findViewById(R.id.bt_confirm).performClick();
        Screens.await(() -> text(p, R.id.tv_package_amount).equals("5500"));
        // One remark row appears, and the remark is stored as the first authorizelog message.
        assertEquals(1, ((AdapterView<?>) p.findViewById(R.id.lv_price_mark)).getCount());
        JsonObject order = server.find("orders", "orderid", "1101");
        assertEquals("5500", order.get("order_price").getAsString());
        assertEquals("老客户优惠", order.getAsJsonArray("authorizelog").get(0).getAsJsonObject().get("message").getAsString());
        back(p, a);
        Screens.await(() -> text(a, R.id.tv_package_amount).equals("5500"));
    }

    /** The input box of a row of a CustomLinearLayout list; a second index picks a row inside that group. */
    static EditText row(Activity a, int list, int... at) {
        // Returns the et_input_value box of child at[0] of the list or, with a second index, of
        // child at[1] inside that child's cll_child group. For example, row(p, cll_in_place, 1, 0)
        // is the first entry of the second group.
        View v = ((ViewGroup) a.findViewById(list)).getChildAt(at[0]);
        if (at.length > 1) v = ((ViewGroup) v.findViewById(R.id.cll_child)).getChildAt(at[1]);
        return v.findViewById(R.id.et_input_value);
    }

    @Test
    public void editIndoorSites() throws Exception {
        OrderAuthorizeDetailActivity a = sheet("admin", "1101");
        cell(a, R.drawable.authorize_in_place);
        InPlaceActivity p = Screens.next(a, InPlaceActivity.class);
        // Waits for the two groups from the seed data.
        Screens.await(() -> ((ViewGroup) p.findViewById(R.id.cll_in_place)).getChildCount() == 2);
        assertEquals("1", row(p, R.id.cll_in_place, 0, 0).getText().toString());
        row(p, R.id.cll_in_place, 0, 0).setText("2");
        row(p, R.id.cll_in_place, 1, 0).setText("1");
        p.findViewById(R.id.btn_submit).performClick();
        Screens.await(p::isFinishing);
        // The server keeps the sites as one text of names with counts, joined by commas.
        assertEquals("欧式宫廷2个,中式古风1个", pack("1101").get("placein").getAsString());
        back(p, a);
        Screens.await(() -> text(a, R.id.tv_in_place).equals("欧式宫廷2个,中式古风1个"));
    }

    @Test
    public void editOutdoorSitesAndSelfDrive() throws Exception {
        OrderAuthorizeDetailActivity a = sheet("admin", "1101");
        cell(a, R.drawable.authorize_out_place);
        OutPlaceActivity p = Screens.next(a, OutPlaceActivity.class);
        AdapterView<?> list = p.findViewById(R.id.lv_out_place);
        Screens.await(() -> list.getCount() == 3);
        CheckBox first = list.getAdapter().getView(0, null, list).findViewById(R.id.checkbox);
        // Site 0 starts checked. Clicking its box and site 2's box swaps which site is chosen.
        assertTrue(first.isChecked());
        first.performClick();
        ((CheckBox) list.getAdapter().getView(2, null, list).findViewById(R.id.checkbox)).performClick();
        ((CompoundButton) p.findViewById(R.id.togBtn_driver)).setChecked(true);
        p.findViewById(R.id.btn).performClick();
        // Self-drive switched on with no destination is refused with a toast.
        assertEquals("选择自驾时,自驾目的地必须填写!", ShadowToast.getTextOfLatestToast());
        ((EditText) p.findViewById(R.id.et_driver_place)).setText("从化温泉");
        // Idles so the typed destination is processed before the second press.
        Screens.idle(100);
        p.findViewById(R.id.btn).performClick();
                Screens.await(p::isFinishing);
        JsonObject order = server.find("orders", "orderid", "1101");
        // Only the third site remains. Self-drive is stored as isself "1", with the destination in
        // place.
        assertEquals("沙面", pack("1101").get("placeout").getAsString());
        assertEquals("1", order.get("isself").getAsString());
        assertEquals("从化温泉", order.get("place").getAsString());
        back(p, a);
        Screens.await(() -> text(a, R.id.tv_out_place).equals("沙面"));
    }

    /** The second sites screen, given the order as the sheet gives it, lists the order's sites and keeps them. */
    @Test
    public void theSecondSitesScreenKeepsTheOrdersSites() throws Exception {
        OrderAuthorizeDetailActivity a = sheet("admin", "1101");
        cell(a, R.drawable.authorize_out_place);
        // Redirects the intent the out-place cell started to InPlaceNewActivity, so that screen
        // gets the same order extras the sheet passes.
        Intent order = shadowOf(a).getNextStartedActivity().setClass(a, InPlaceNewActivity.class);
        InPlaceNewActivity p = Robolectric.buildActivity(InPlaceNewActivity.class, order).setup().get();
        RecyclerView list = p.findViewById(R.id.recyclerView);
        Screens.await(() -> list.getAdapter().getItemCount() == 3);
        p.findViewById(R.id.btn_submit).performClick();
        Screens.await(p::isFinishing);
        // Submitting without changes keeps the order's stored outdoor site.
        assertEquals("海心沙", pack("1101").get("placeout").getAsString());
    }

    @Test
    public void editBrideDresses() throws Exception {
        OrderAuthorizeDetailActivity a = sheet("admin", "1101");
        cell(a, R.drawable.authorize_woman_dress);
        WomanDressActivity p = Screens.next(a, WomanDressActivity.class);
        Screens.await(() -> ((ViewGroup) p.findViewById(R.id.cll_dress)).getChildCount() == 2);
        assertEquals("2", row(p, R.id.cll_dress, 0).getText().toString());
        row(p, R.id.cll_dress, 1).setText("3");
        p.findViewById(R.id.btn_submit).performClick();
        Screens.await(p::isFinishing);
        // Stored as JSON mapping each area to a count. The sheet then shows the total, 2 + 3 = 5.
        assertEquals("{\"A区\":\"2\",\"B区\":\"3\"}", pack("1101").get("woman").getAsString());
        back(p, a);
        Screens.await(() -> text(a, R.id.tv_bride_dress).equals("5"));
    }

    @Test
    public void outdoorSitesOfANewOrderGoBackToTheCaller() throws Exception {
        Screens.login("admin");
        // The sites are passed in the ARRAYS extra, with self-drive off and an empty destination.
        ArrayList<OutPlace.ViewSpot> spots = new Gson().fromJson("[{id:'101',name:'海心沙'},{id:'103',name:'沙面'}]",
                new TypeToken<ArrayList<OutPlace.ViewSpot>>() {}.getType());
        Intent intent = new Intent().putExtra("TOG_DRAVER", false).putExtra("DRAVER_PLACE", "").putExtra("ARRAYS", spots);
        OutPlaceActivity p = Robolectric.buildActivity(OutPlaceActivity.class, intent).setup().get();
        AdapterView<?> list = p.findViewById(R.id.lv_out_place);
        ((CheckBox) list.getAdapter().getView(1, null, list).findViewById(R.id.checkbox)).performClick();
        p.findViewById(R.id.btn).performClick();
        assertTrue(p.isFinishing());
        Intent data = shadowOf(p).getResultIntent();
        ArrayList<OutPlace.ViewSpot> back = (ArrayList<OutPlace.ViewSpot>) data.getSerializableExtra("ARRAYS");
        // Only the tapped second spot comes back checked. Self-drive must stay false; reading it
        // with a default of true would fail if the extra were missing.
        assertTrue(back.get(1).isChecked() && !back.get(0).isChecked());
        assertTrue(!data.getBooleanExtra("TOG_DRAVER", true));
    }
}
