/*
 * Drives the goods editor of order 1101 and its add-goods screen under Robolectric, then checks
 * the in-process StudioServer store after each action rather than trusting what the screen shows.
 * JUnit builds a new instance for each test, so each test gets its own server field, and stop
 * shuts it down afterwards. The constructor trims that store's goods to 101–104, which is why the
 * catalogue counts below are four and two. goodsScreen reaches the editor through the authorize
 * sheet, and item and text read RecyclerView rows; PackageUpgradeTest reuses item.
 */
package net.jaltemex.simplestudiomanager.authorize;

import static net.jaltemex.simplestudiomanager.authorize.AuthorizeTest.back;
import static net.jaltemex.simplestudiomanager.authorize.AuthorizeTest.input;
import static net.jaltemex.simplestudiomanager.dress.DressTest.withText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.AddGoodActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OrderAuthorizeDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OrderAuthorizeModifyGoodActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The goods of an order from its package-change sheet: edit, delete, search and add. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    /**
     * Made per test instance. The constructor's removeIf and every lookup in goods() work on this
     * store.
     */
    private final StudioServer server = Screens.server();

    public GoodsTest() throws Exception {
        // the catalogue's counts concern the package-change goods: other areas' goods are left out of the store
        server.records("goods").removeIf(g -> !java.util.Arrays.asList("101", "102", "103", "104").contains(StudioServer.str(g, "id")));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Scrolls first because findViewHolderForAdapterPosition gives null for a position with no
     * bound holder, and the 100 ms idle lets layout run before the lookup. A position past the
     * adapter's end still gives null, so itemView then throws NullPointerException.
     */
    static View item(android.app.Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        Screens.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts to TextView, so an EditText id also works. An id missing from the row makes
     * findViewById return null and the call throw.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Re-reads order 1101 from the store on each call, so assertions see what the app sent.
     */
    JsonArray goods() {
        return server.find("orders", "orderid", "1101").getAsJsonArray("ordergoods");
    }

    /**
     * Logs in as admin, opens the authorize sheet of order 1101 and taps its product cell. The
     * screen started next must be the goods editor, or Screens.next does not return it.
     */
    static OrderAuthorizeModifyGoodActivity goodsScreen() throws Exception {
        OrderAuthorizeDetailActivity sheet = AuthorizeTest.sheet("admin", "1101");
        AuthorizeTest.cell(sheet, R.drawable.authorize_product);
        return Screens.next(sheet, OrderAuthorizeModifyGoodActivity.class);
    }

    @Test
    public void editAndDeleteOrderGoods() throws Exception {
        OrderAuthorizeModifyGoodActivity g = goodsScreen();
        RecyclerView list = g.findViewById(R.id.recyclerView);
        // In the fixture, order 1101 starts with two goods.
        assertEquals(2, list.getAdapter().getItemCount());
        item(g, 0).findViewById(R.id.goodNumber).performClick();
        input("2");
        // item is called inside the condition, so each check looks up the holder bound now rather
        // than one captured before the edit.
        Screens.await(() -> text(item(g, 0), R.id.goodNumber).equals("2"));
        item(g, 0).findViewById(R.id.goodP).performClick();
        input("24");
        Screens.await(() -> text(item(g, 0), R.id.goodP).equals("24"));
        // The first stored good carries both edits: number is read as a string and pnumber as an
        // int, the types the store holds.
        JsonObject album = goods().get(0).getAsJsonObject();
        assertEquals("2", album.get("number").getAsString());
        assertEquals(24, album.get("pnumber").getAsInt());
        item(g, 1).findViewById(R.id.btn_delete).performClick();
        Screens.await(() -> list.getAdapter().getItemCount() == 1);
        // After the delete the screen lists one good, while the stored array still has an element
        // at index 1, with typeid 12.
        assertEquals("12", goods().get(1).getAsJsonObject().get("typeid").getAsString());
    }

    @Test
    public void searchAndAddGoods() throws Exception {
        OrderAuthorizeModifyGoodActivity g = goodsScreen();
        g.findViewById(R.id.btn_submit).performClick();
        // On this screen the submit button leads to AddGoodActivity.
        AddGoodActivity add = Screens.next(g, AddGoodActivity.class);
        RecyclerView list = add.findViewById(R.id.recyclerView);
        // All four catalogue goods kept by the constructor are listed before any search.
        Screens.await(() -> list.getAdapter().getItemCount() == 4);
        add.findViewById(R.id.btn_search).performClick();
        // An empty keyword only shows a toast; the list stays at four.
        assertEquals("请输入产品名称", ShadowToast.getTextOfLatestToast());
        Screens.idle(100);
        ((EditText) add.findViewById(R.id.input_keyword)).setText("相册");
        add.findViewById(R.id.btn_search).performClick();
        // The keyword 相册 narrows four goods to two.
        Screens.await(() -> list.getAdapter().getItemCount() == 2);
        TextView tips = add.findViewById(R.id.tab_tips);
        withText(add.findViewById(R.id.tabs), "摆台").performClick();
        // tab_tips reads 加载中... while a tab loads, so each wait is for that text to change before
        // the next tab or read.
        Screens.await(() -> !tips.getText().toString().equals("加载中..."));
        withText(add.findViewById(R.id.tabs), "所有").performClick();
        Screens.await(() -> !tips.getText().toString().equals("加载中..."));
        // Back on 所有, the keyword still applies: the total is the two search hits, not four.
        assertEquals("总计2个产品,已加载2个产品", tips.getText().toString());
        add.findViewById(R.id.bt_confirm).performClick();
        // Confirming with nothing selected only shows a toast and keeps the screen open.
        assertEquals("没选中任何商品", ShadowToast.getTextOfLatestToast());
        assertEquals("皮质相册", text(item(add, 1), R.id.goodName));
        // Tapping a row's item view selects it; confirm then saves the good and finishes the
        // screen.
        item(add, 1).findViewById(R.id.item).performClick();
        add.findViewById(R.id.bt_confirm).performClick();
        Screens.await(add::isFinishing);
        // The chosen good 104 is stored at index 2, after the order's two goods.
        assertEquals("104", goods().get(2).getAsJsonObject().get("goodid").getAsString());
        back(add, g);
        // back returns to the editor, which lists three goods once it reloads; the new good 皮质相册
        // shows at row 1, not at the end.
        Screens.await(() -> ((RecyclerView) g.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
        assertEquals("皮质相册", text(item(g, 1), R.id.goodName));
    }

    @Test
    public void addGoodsWhileSelectingSamples() throws Exception {
        Screens.login("admin");
        // Starts AddGoodActivity directly, as the sample-selection flow would, for order 1102
        // instead of coming from the goods editor.
        Intent intent = new Intent().putExtra("ORDER_ID", "1102").putExtra("DESCRIBE", "SampleProductActivity");
        AddGoodActivity add = Robolectric.buildActivity(AddGoodActivity.class, intent).setup().get();
        Screens.await(() -> ((RecyclerView) add.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 4);
        item(add, 2).findViewById(R.id.item).performClick();
        add.findViewById(R.id.bt_confirm).performClick();
        Screens.await(add::isFinishing);
        JsonArray goods = server.find("orders", "orderid", "1102").getAsJsonArray("ordergoods");
        // Row 2 of the four goods is 103, stored at index 1 after the good order 1102 already has.
        assertEquals("103", goods.get(1).getAsJsonObject().get("goodid").getAsString());
    }
}
