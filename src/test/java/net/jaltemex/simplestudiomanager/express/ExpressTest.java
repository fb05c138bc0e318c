/*
 * Robolectric tests of the pickup list, its order detail, the today's-stock list and the barcode
 * scanner, run against the StudioServer from Screens.server() with DressTest's helpers. Each test
 * first sets the records it needs, such as a pickup date, an in-stock date or a shop flag. It then
 * logs in as admin, drives the screens and checks both the changed records and the button labels.
 */
package net.jaltemex.simplestudiomanager.express;

import static net.jaltemex.simplestudiomanager.dress.DressTest.awaitText;
import static net.jaltemex.simplestudiomanager.dress.DressTest.awaitToast;
import static net.jaltemex.simplestudiomanager.dress.DressTest.confirm;
import static net.jaltemex.simplestudiomanager.dress.DressTest.open;
import static net.jaltemex.simplestudiomanager.dress.DressTest.row;
import static net.jaltemex.simplestudiomanager.dress.DressTest.scan;
import static net.jaltemex.simplestudiomanager.dress.DressTest.texts;
import static net.jaltemex.studioserver.StudioServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.Date;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.ui.activity.ScanCodeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.express.ExpressManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.express.ExpressManageDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.express.StockProductActivity;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pickup / express orders, goods in and out per order, today's stock, barcode scanning. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ExpressTest {
    /**
     * A new instance per test gives each test its own server, which stop() shuts afterwards.
     */
    private final StudioServer server = Screens.server();

    public ExpressTest() throws Exception {}

    @After
    public void stop() {
        server.stop();
    }

    JsonObject good(String id) {
        // Reads an order's goods record by its id; tests call it inside await to see its current
        // fields.
        return server.find("ordergoods", "id", id);
    }

    @Test
    public void pickupListClosesOrderAndDetailTakesGoodsIn() throws Exception {
        // the list opens on today's pickups
        server.find("orders", "orderid", "15001").addProperty("getphotodate", Tools.mDataFormat.format(new Date()));
        Screens.login("admin");
        ExpressManageActivity list = open(ExpressManageActivity.class);
        awaitText(list, "HS2026050101");
        assertTrue(!texts(list.getWindow().getDecorView()).contains("HS2026050102"));
        // Tapping the state and confirming closes the order: the server sets isdelete to 1 and the
        // row then reads 已结单.
        row(list, "HS2026050101", R.id.tv_express_state).performClick();
        confirm();
        Screens.await(() -> "1".equals(str(server.find("orders", "orderid", "15001"), "isdelete")));
        awaitText(list, "已结单");
        // A closed order still opens its detail, where each goods row has an in-stock button.
        row(list, "HS2026050101", R.id.ll_order_body).performClick();
        ExpressManageDetailActivity detail = Screens.next(list, ExpressManageDetailActivity.class);
        awaitText(detail, "水晶相册");
        row(detail, "水晶相册", R.id.in_storehouse).performClick();
        // Taking goods in sets isindate, and the button flips to 取消入库.
        Screens.await(() -> !str(good("1501"), "isindate").isEmpty());
        Screens.await(() -> "取消入库".equals(((TextView) row(detail, "水晶相册", R.id.in_storehouse)).getText().toString()));
    }

    @Test
    public void todaysStockInListTakesGoodsOut() throws Exception {
        // Good 1503 is marked in at the server's current time, so the 今日入库 list shows it and
        // leaves out 水晶相册.
        good("1503").addProperty("isindate", server.now());
        Screens.login("admin");
        StockProductActivity a = open(StockProductActivity.class, "ACTIVITY_TITLE", "今日入库");
        awaitText(a, "精修照片");
        assertTrue(!texts(a.getWindow().getDecorView()).contains("水晶相册"));
        // Taking the good out sets isoutdate, and the button flips to 取消出库.
        row(a, "精修照片", R.id.out_storehouse).performClick();
        Screens.await(() -> !str(good("1503"), "isoutdate").isEmpty());
        Screens.await(() -> "取消出库".equals(((TextView) row(a, "精修照片", R.id.out_storehouse)).getText().toString()));
    }

    @Test
    public void scanTakesGoodsInRefusesOutBeforeInAndListsToday() throws Exception {
        // With the first shop's iscanscancode set to 2, the scanner hides rb_scan_up and takes
        // goods codes. In the last test, without this change, rb_scan_in is hidden instead and a
        // scanned order id is sent up.
        server.records("shops").get(0).addProperty("iscanscancode", 2);
        Screens.login("admin");
        ScanCodeActivity a = open(ScanCodeActivity.class, "EXTRA", "MainActivity");
        assertEquals(View.GONE, a.findViewById(R.id.rb_scan_up).getVisibility());
        // Scanning in the opening mode takes good 1503 in and shows its order number.
        scan(a, "HQ150201");
        awaitToast("入库成功");
        assertTrue(texts(a.getWindow().getDecorView()).contains("订单号:HS2026050102"));
        assertTrue(!str(good("1503"), "isindate").isEmpty());
        a.findViewById(R.id.rb_scan_out).performClick();
        // Good 1502 has no in date, so taking it out is refused and isoutdate stays empty.
        scan(a, "HQ150102");
        awaitToast("该产品尚未入库");
        assertEquals("", str(good("1502"), "isoutdate"));
        a.findViewById(R.id.rb_scan_in).performClick();
        Screens.idle(100);
        // Popping this start leaves the stock screen as the next started activity for Screens.next
        // to find.
        shadowOf(a).getNextStartedActivity(); // the scanner's camera permission request
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(1002, 0);
        StockProductActivity today = Screens.next(a, StockProductActivity.class);
        awaitText(today, "精修照片");
    }

    @Test
    public void scanSendsAnOrderToPostProduction() throws Exception {
        Screens.login("admin");
        ScanCodeActivity a = open(ScanCodeActivity.class, "EXTRA", "MainActivity");
        assertEquals(View.GONE, a.findViewById(R.id.rb_scan_in).getVisibility());
        // An order id scanned in this mode sets the order's isgotodigital to 1.
        scan(a, "15002");
        awaitToast("上件成功");
        assertEquals("1", str(server.find("orders", "orderid", "15002"), "isgotodigital"));
    }
}
