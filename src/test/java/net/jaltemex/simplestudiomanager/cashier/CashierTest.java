/*
 * Tests the cashier list and its payment form against a store trimmed to orders 111–113, and the
 * list reports two of them. list logs in and returns once the totals line shows; cashier taps 收银
 * and waits for the form to fill. After each action the tests check both the screen text and the
 * store's payfors, payfor_sum and onlinepays records. shows, tap, choose and text come from
 * RetainageTest, and the server field is made per test and stopped after it.
 */
package net.jaltemex.simplestudiomanager.cashier;

import static net.jaltemex.simplestudiomanager.retainage.RetainageTest.choose;
import static net.jaltemex.simplestudiomanager.retainage.RetainageTest.shows;
import static net.jaltemex.simplestudiomanager.retainage.RetainageTest.tap;
import static net.jaltemex.simplestudiomanager.retainage.RetainageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.ui.activity.order.CashDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierActivity;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierListActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cashier: orders owing money, and taking a payment offline or online. */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {
    private final StudioServer server = Screens.server();

    public CashierTest() throws Exception {
        // the list's totals and first row concern the cashier's own orders: other areas' orders are left out of the store
        server.records("orders").removeIf(o -> !java.util.Arrays.asList("111", "112", "113").contains(StudioServer.str(o, "orderid")));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns only once the list reports both orders loaded, so later taps find their rows.
     */
    private CashierListActivity list() throws Exception {
        Screens.login("admin");
        CashierListActivity list = Robolectric.buildActivity(CashierListActivity.class).setup().get();
        shows(list, "总计2个订单,已加载2个订单");
        return list;
    }

    /** The cashier form of the first order listed (DD20181005011, 4800 owed on the package), loaded. */
    private CashierActivity cashier(CashierListActivity list) throws Exception {
        tap(list.getWindow().getDecorView(), "收银");
        CashierActivity a = Screens.next(list, CashierActivity.class);
        // The form fills its fields after it opens; cashier_type reading 套系款 marks it as loaded.
        Screens.await(() -> "套系款".equals(text(a, R.id.cashier_type)));
        return a;
    }

    /**
     * Reads the order's record from the store on each call, so a test sees writes made after an
     * earlier read.
     */
    JsonObject order(String id) {
        return server.find("orders", "orderid", id);
    }

    @Test
    public void ordersAwaitingPaymentAndTheirActions() throws Exception {
        CashierListActivity list = list();
        shows(list, "套系欠款:\t4800");
        ((TextView) list.findViewById(R.id.input_keyword)).setText("黄蕾");
        list.findViewById(R.id.btn_search).performClick();
        shows(list, "总计1个订单,已加载1个订单");
        // Searching the customer name 黄蕾 leaves one order, 112, which owes 1000 on secondary
        // sales.
        shows(list, "二销欠款:\t1000");
        tap(list.getWindow().getDecorView(), "收银详情");
        // getNextStartedActivity takes the recorded intent off the queue, so the 备注 check below
        // sees the start that follows.
        assertEquals("112", shadowOf(list).getNextStartedActivity().getStringExtra("ORDER_ID"));
        tap(list.getWindow().getDecorView(), "备注");
        assertEquals(RemarkOrderActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void takeAPaymentByTheHandler() throws Exception {
        CashierListActivity list = list();
        CashierActivity a = cashier(list);
        // The form starts with payment type 定金 and salesperson 刘霞; type and method are changed
        // before paying.
        assertEquals("定金", text(a, R.id.cashier_calzz));
        assertEquals("刘霞", text(a, R.id.tv_sale_person));
        a.findViewById(R.id.cashier_calzz).performClick();
        choose("中期款");
        a.findViewById(R.id.pay_method).performClick();
        choose("刷卡");
        ((TextView) a.findViewById(R.id.money)).setText("1000");
        ((TextView) a.findViewById(R.id.input_remark)).setText("拍摄前中期款");
        a.findViewById(R.id.btn).performClick();
        Screens.await(a::isFinishing);
        // A saved payment ends the form with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject o = order("111");
        // payfor_sum rises from the fixture's 2000 to 3000 with this 1000, and the payment is
        // added as payfors[1].
        assertEquals("3000", StudioServer.str(o, "payfor_sum"));
        JsonObject pay = o.getAsJsonArray("payfors").get(1).getAsJsonObject();
        assertEquals("中期款", StudioServer.str(pay, "paytypename"));
        assertEquals("刷卡", StudioServer.str(pay, "paybyname"));
        // salesman stores an id, 2, not the name shown, and createor stores the name of the
        // logged-in account.
        assertEquals("2", StudioServer.str(pay, "salesman"));
        assertEquals("陈志远", StudioServer.str(pay, "createor"));
        // Delivers RESULT_OK to the list for the form it started; the list then shows the package
        // debt down by the 1000 paid, 4800 to 3800.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        shows(list, "套系欠款:\t3800");
        // Built on its own for order 111, the detail screen shows the new total and the remark
        // typed on the form.
        CashDetailActivity detail = Robolectric.buildActivity(CashDetailActivity.class,
                new android.content.Intent().putExtra("ORDER_ID", "111")).setup().get();
        shows(detail, "已交款:\t3000");
        shows(detail, "备注:\t拍摄前中期款");
    }

    @Test
    public void takeAPaymentOnlineShowsItsCode() throws Exception {
        CashierActivity a = cashier(list());
        // Choosing WeChat sends the payment online: submit opens a CashierDialog showing a code,
        // and the form stays open.
        a.findViewById(R.id.rb_weChat).performClick();
        ((TextView) a.findViewById(R.id.money)).setText("500");
        a.findViewById(R.id.btn).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof net.jaltemex.simplestudiomanager.ui.dialog.CashierDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("扫码支付", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        // This is the first onlinepays record, with payment 2 for this method and status 待支付.
        JsonObject pay = server.records("onlinepays").get(0);
        assertEquals("2", StudioServer.str(pay, "payment"));
        assertEquals("待支付", StudioServer.str(pay, "status"));
        // Fetches the image at savepath. Bytes 1 to 3 of the PNG file signature spell PNG, so this
        // checks that a PNG is served.
        try (InputStream in = new URL(StudioServer.str(pay, "savepath")).openStream()) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        }
        // No payment is recorded yet: payfor_sum stays at the fixture's 2000.
        assertEquals("2000", StudioServer.str(order("111"), "payfor_sum"));
        assertFalse(a.isFinishing());
        ImageView code = d.findViewById(R.id.QR_Code);
        // The dialog sets its image after showing, so the wait is for the drawable; the progress
        // bar is gone once it is set.
        Screens.await(() -> code.getDrawable() != null);
        assertEquals(View.GONE, d.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void anAmountIsRequiredAndMustBeAMoneyAmount() throws Exception {
        CashierActivity a = cashier(list());
        a.findViewById(R.id.btn).performClick();
        // An empty amount is refused with a toast before any request.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.money)).setText("0");
        // With 0 and the rb_apply option, submit ends in the invalid-amount toast and writes no
        // onlinepays record.
        a.findViewById(R.id.rb_apply).performClick();
        Thread.sleep(1100); // the button takes one tap a second
        a.findViewById(R.id.btn).performClick();
        Screens.await(() -> "请输入正确的金额".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.records("onlinepays").isEmpty());
        // Clears toasts so the later assertion reads one shown by the handler path, not the one
        // just checked.
        ShadowToast.reset();
        a.findViewById(R.id.rb_handler).performClick();
        Thread.sleep(1100);
        a.findViewById(R.id.btn).performClick();
        // The handler path shows a dialog while submitting, so the wait is for it to close before
        // the toast is read.
        Screens.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        // Still one payment, the fixture's, and the form stays open.
        assertEquals(1, order("111").getAsJsonArray("payfors").size());
        assertFalse(a.isFinishing());
    }
}
