/*
 * Carries out a package upgrade on order 1102 from end to end: find the order by customer name,
 * open its upgrade sheet, switch package, tick a shooting site and submit. After the submit it
 * checks the stored order, then follows the new photo level into the order detail screen and into
 * a session planned through Ui.planToday. pick and find click a row of a popup list by position,
 * which is how the package choice is made. The server field is made per test and stopped after
 * each one.
 */
package net.jaltemex.simplestudiomanager.authorize;

import static net.jaltemex.simplestudiomanager.authorize.AuthorizeTest.back;
import static net.jaltemex.simplestudiomanager.authorize.AuthorizeTest.text;
import static net.jaltemex.simplestudiomanager.authorize.GoodsTest.item;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.PackageUpgradeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.PackageUpgradeDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PlanCalendarActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.Ui;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Package upgrade (套系升级): find the order, pick the new package and its sites, submit. */
@RunWith(RobolectricTestRunner.class)
public class PackageUpgradeTest {
    private final StudioServer server = Screens.server();

    public PackageUpgradeTest() throws Exception {}

    @After
    public void stop() {
        server.stop();
    }

    /** Picks a row of the list popup that is showing. */
    static void pick(int position) {
        // Searches the content view of the latest popup window that Robolectric recorded, then
        // passes position as both the position and the id of the click.
        ListView list = find(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        list.performItemClick(null, position, position);
    }

    /**
     * Depth-first search that returns the first ListView in v's subtree, or null. For a view that
     * is not a ViewGroup the loop runs zero times, and the method gives null unless v itself is a
     * ListView.
     */
    static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (find(((ViewGroup) v).getChildAt(i)) != null) return find(((ViewGroup) v).getChildAt(i));
        return null;
    }

    /**
     * The tall window lets the whole detail form lay out at once, so controls far down the sheet
     * can be found and clicked.
     */
    @Test
    @Config(qualifiers = "w360dp-h4000dp")
    public void upgradeToAnotherPackage() throws Exception {
        Screens.login("admin");
        PackageUpgradeActivity list = Robolectric.buildActivity(PackageUpgradeActivity.class).setup().get();
        ((EditText) list.findViewById(R.id.search_input)).setText("周敏");
        list.findViewById(R.id.btn_search).performClick();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // the list holds one row, the hint "请搜索订单", until the reply comes: wait for the order's row
        Screens.await(() -> rows.getAdapter().getItemCount() == 1 && item(list, 0).findViewById(R.id.package_upgrade) != null);
        item(list, 0).findViewById(R.id.package_upgrade).performClick();
        PackageUpgradeDetailActivity d = Screens.next(list, PackageUpgradeDetailActivity.class);
        // The sheet first loads the order's current package, 经典婚纱套系, at grade A级.
        Screens.await(() -> text(d, R.id.tv_package).equals("经典婚纱套系"));
        assertEquals("A级", text(d, R.id.tv_grade));
        d.findViewById(R.id.tv_package).performClick();
        // Row 1 of the package popup is the second package, and its grade B级 shows at once.
        pick(1);
        assertEquals("B级", text(d, R.id.tv_grade));
        AdapterView<?> sites = d.findViewById(R.id.lv_shooting_place);
        // Waits on both the count and the first name, so the list holds the new package's two
        // sites before a checkbox is clicked.
        Screens.await(() -> sites.getCount() == 2 && ((BuildOrder.ViewSpot) sites.getAdapter().getItem(0)).getName().equals("华南植物园"));
        ((CheckBox) sites.getAdapter().getView(1, null, sites).findViewById(R.id.checkBox)).performClick();
        ((CompoundButton) d.findViewById(R.id.togBtn_driver)).setChecked(true);
        d.findViewById(R.id.btn_submit).performClick();
        Screens.await(() -> "请填写自驾目的地".equals(ShadowToast.getTextOfLatestToast()));
        // With self-drive on and no destination, submit only shows a toast, and the stored order
        // keeps package 101.
        assertEquals("101", server.find("orders", "orderid", "1102").get("s2").getAsString());
        ((CompoundButton) d.findViewById(R.id.togBtn_driver)).setChecked(false);
        // A second's gap separates the refused submit from the one that should go through.
        Thread.sleep(1000);
        d.findViewById(R.id.btn_submit).performClick();
        Screens.await(d::isFinishing);
        JsonObject order = server.find("orders", "orderid", "1102");
        assertEquals("豪华婚纱套系", order.get("s2_name").getAsString());
        assertEquals("8999", order.get("order_price").getAsString());
        assertEquals("102", order.get("photolevelid").getAsString());
        // The upgrade writes the new package name, price 8999, photo level 102, and the ticked
        // site as placeout.
        assertEquals("沙面", order.getAsJsonObject("orderpackage").get("placeout").getAsString());
        JsonArray ids = new JsonArray();
        for (JsonElement g : order.getAsJsonArray("ordergoods")) ids.add(g.getAsJsonObject().get("goodid"));
        // The goods are replaced by the new package's, 104 then 103, and the JSON string checks
        // their order too.
        assertEquals("[\"104\",\"103\"]", ids.toString());
        back(d, list);
        // After back, the search row shows the new price; endsWith allows a label before the
        // amount.
        Screens.await(() -> ((TextView) item(list, 0).findViewById(R.id.tv_price)).getText().toString().endsWith("8999"));
        // the order's detail and the photography board read the new level, and a session is planned at it
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailActivity.class).putExtra("ORDER", new Gson().fromJson(order, Order.class))).setup().get();
        // The detail is built from the stored order parsed by Gson, so it shows the grade the
        // upgrade saved.
        Screens.await(() -> text(detail, R.id.tv_shooting_grade).equals("B级"));
        // customerOrigin joins its two source parts with a tab.
        assertEquals("网络\t微信", text(detail, R.id.customerOrigin));
        // A session planned today at B级 for the customer's phone must be stored with photolevel
        // 102, the level id written by the upgrade.
        PlanCalendarActivity plan = Ui.planToday("13900139003", "B级");
        plan.findViewById(R.id.btn_submit).performClick();
        Screens.await(() -> server.where("repeatphotoes", "orderid", "1102").size() == 1);
        JsonObject session = server.where("repeatphotoes", "orderid", "1102").get(0);
        assertEquals(Ui.TODAY, session.get("photodate").getAsString());
        assertEquals("102", session.get("photolevel").getAsString());
    }
}
