/*
 * Drives the single-order screens under Robolectric against a per-test StudioServer store, with
 * the admin user logged in before each test. Screens start with one of two extras: the whole order
 * built from the store's record (extra ORDER), or only its id (extra ORDER_ID). Several tests edit
 * the stored record first, so the screen reads the changed values. Taps are checked through the
 * activities Robolectric records as started and through ShadowToast. Asynchronous loads are
 * awaited with Screens.await and the shared shows helper from OrderListsTest. The photo test
 * follows one path from picking two files, through upload and saving a new order, to viewing those
 * photos on the order's detail.
 */
package net.jaltemex.simplestudiomanager.order;

import static net.jaltemex.simplestudiomanager.order.OrderListsTest.shows;
import static net.jaltemex.simplestudiomanager.order.OrderScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.CashDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.PhotographyControlActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.ProgressQueryActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.UploadPhotoActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PlanCalendarActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** One order's screens: detail with its operate menu, payments, remarks, progress, photography remark, photos. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and store, and
     * stop() shuts that server down afterwards.
     */
    private final StudioServer server = Screens.server();

    /**
     * Re-opens ButterKnife's static click guard before anything is tapped, then logs in; both run
     * once per test because the instance is per test.
     */
    public OrderDetailTest() throws Exception {
        OrderScreens.armClicks();
        Screens.login("admin");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns the store's own record object, so addProperty calls on it change what the server
     * hands to screens opened afterwards.
     */
    private JsonObject record(String orderid) {
        return server.find("orders", "orderid", orderid);
    }

    /** The order as the lists hand it on (extra ORDER). */
    private Intent withOrder(Class<? extends Activity> screen, String orderid) {
        // Gson maps the record's fields onto Order at the moment of this call, so any record edits
        // a test needs must come before withOrder is called.
        Order order = new Gson().fromJson(record(orderid), Order.class);
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen).putExtra("ORDER", order);
    }

    /**
     * Only the id goes in, so the screen has to fetch the order itself after setup.
     */
    private <T extends Activity> T open(Class<T> screen, String orderid) {
        return Robolectric.buildActivity(screen, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen)
                .putExtra("ORDER_ID", orderid)).setup().get();
    }

    @Test
    public void detailShowsTheOrderDialsAndOpensItsActions() throws Exception {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, withOrder(OrderDetailActivity.class, "1")).setup().get();
        shows(detail, "浪漫经典套系");
        assertTrue(texts(detail.getWindow().getDecorView()).contains("13911110001"));
        detail.findViewById(R.id.tv_bride_phone).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911110001", dial.getDataString());
        // Runs the main looper so ButterKnife's posted re-arm takes effect; without it the next
        // tap would be swallowed by the click guard.
        Screens.idle(10);
        detail.findViewById(R.id.cash_detail).performClick();
        // The cash and remark screens receive the record id "1", while the plan calendar opened
        // from the operate menu receives the order number as ORDER_ID.
        assertEquals("1", Screens.next(detail, CashDetailActivity.class).getIntent().getStringExtra("ORDER_ID"));
        Screens.idle(10);
        detail.findViewById(R.id.mark).performClick();
        assertEquals("1", Screens.next(detail, RemarkOrderActivity.class).getIntent().getStringExtra("ORDER_ID"));
        Screens.idle(10);
        detail.findViewById(R.id.operate).performClick();
        // The operate button shows a popup whose grid holds the actions; clicking position 0
        // starts the plan calendar.
        GridView grid = OrderScreens.find(OrderScreens.popup(), v -> v instanceof GridView);
        grid.performItemClick(null, 0, 0);
        Intent plan = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlanCalendarActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("DD20181001001", plan.getStringExtra("ORDER_ID"));
    }

    @Test
    public void cashDetailShowsPaymentsAndDebt() throws Exception {
        CashDetailActivity cash = open(CashDetailActivity.class, "1");
        shows(cash, "已交款:\t2000");
        String screen = texts(cash.getWindow().getDecorView());
        // A paid sum of 2000 plus a debt of 4888.0, and 1234.56 plus 5653.44, both make 6888, so
        // the debt must follow the paid sum against the same total.
        assertTrue(screen.contains("欠款:\t4888.0"));
        assertTrue(screen.contains("备注:\t交定金"));
        // Edits the stored record in place, then opens a second screen that reads the new paid
        // sum.
        record("1").addProperty("payfor_sum", "1234.56");
        CashDetailActivity part = open(CashDetailActivity.class, "1");
        shows(part, "已交款:\t1234.56");
        assertEquals("欠款:\t5653.44", ((TextView) part.findViewById(R.id.overdraft)).getText().toString());
    }

    @Test
    public void remarkNeedsTextAndIsAddedToTheList() throws Exception {
        RemarkOrderActivity remark = open(RemarkOrderActivity.class, "1");
        shows(remark, "客户希望十月下旬拍摄");
        // Submitting with an empty input only shows the not-empty toast; the message count of two
        // checked later shows that nothing was stored.
        remark.findViewById(R.id.btn).performClick();
        assertEquals(remark.getString(R.string.order_remark_not_empty), ShadowToast.getTextOfLatestToast());
        ((TextView) remark.findViewById(R.id.input_remark)).setText("周六上午十点拍摄");
        remark.findViewById(R.id.btn).performClick();
        TextView input = remark.findViewById(R.id.input_remark);
        // The input being cleared marks that the save came back; the list and the store are
        // checked only after that.
        Screens.await(() -> input.getText().length() == 0);
        shows(remark, "周六上午十点拍摄");
        // The two messages are the one shown at open and the new one; the new one is second in the
        // whole collection, and its creator is the logged-in admin's name.
        assertEquals(2, server.where("ordermessages", "orderid", "1").size());
        assertEquals("陈志远", StudioServer.str(server.records("ordermessages").get(1), "creator"));
    }

    @Test
    public void progressShowsWhoDidEachStageAndWhen() throws Exception {
        // Both fields are set before withOrder reads the record, because the screen is handed the
        // order object built at that moment.
        record("1").addProperty("cameramand", "王芳");
        record("1").addProperty("camerFinishedTime", "2018-10-20 16:30:00");
        ProgressQueryActivity progress = Robolectric.buildActivity(ProgressQueryActivity.class, withOrder(ProgressQueryActivity.class, "1")).setup().get();
        shows(progress, "王芳");
        String screen = texts(progress.getWindow().getDecorView());
        assertTrue(screen.contains("2018-10-20") && screen.contains("16:30"));
    }

    @Test
    public void photographyRemarkIsSaved() throws Exception {
        // Order 2 is opened by id, and its order number appearing shows that the load has
        // finished.
        PhotographyControlActivity control = open(PhotographyControlActivity.class, "2");
        shows(control, "订单号:\tDD20181005002");
        control.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入摄控备注", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100);
        ((TextView) control.findViewById(R.id.input_remark)).setText("带两套外景服装");
        control.findViewById(R.id.btn_submit).performClick();
        // Finishing with RESULT_OK marks the save; the remark text ends up in the record's
        // cameraman field.
        Screens.await(control::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(control).getResultCode());
        assertEquals("带两套外景服装", StudioServer.str(record("2"), "cameraman"));
    }

    /**
     * NATIVE graphics make Bitmap.compress write real PNG bytes, so the picked files hold actual
     * images.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photosOfANewOrderAreUploadedAndShownOnTheDetail() throws Exception {
        // Builds one ClipData holding two file URIs, the shape of a multi-item pick result: the
        // first file creates it and the second is added as an item.
        ClipData picked = null;
        for (String name : new String[]{"dress.png", "veil.png"}) {
            File png = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (picked == null) picked = ClipData.newRawUri(null, Uri.fromFile(png));
            else picked.addItem(new ClipData.Item(Uri.fromFile(png)));
        }
        // Starts from a new-order form made through OrderCreateTest with this phone, which later
        // identifies the order on the detail.
        BuildEditOrderActivity form = OrderCreateTest.newOrder("13955550009");
        form.findViewById(R.id.tv_custom_photo).performClick();
        UploadPhotoActivity upload = Screens.next(form, UploadPhotoActivity.class);
        OrderCreateTest.loaded();
        // Submit on the upload screen queues a picker intent, which is answered below with the two
        // files.
        upload.findViewById(R.id.btn_submit).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivity();
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, result);
        // The toast for the second image marks that both uploads have finished.
        Screens.await(() -> "第2张图片上传成功!".equals(ShadowToast.getTextOfLatestToast()));
        net.jaltemex.simplestudiomanager.customer.LeadsTest.menu(upload, "保存");
        // Robolectric does not route results between separately built activities, so the upload
        // screen's result is passed to the form by hand before saving.
        shadowOf(form).receiveResult(upload.getIntent(), shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        form.findViewById(R.id.btn).performClick();
        Screens.await(form::isFinishing);
        // The new order is the last record in the store; its makeupphotos field holds the uploaded
        // URLs separated by commas.
        JsonObject order = server.records("orders").get(server.records("orders").size() - 1);
        String[] urls = StudioServer.str(order, "makeupphotos").split(",");
        assertEquals(2, urls.length);
        // Uploaded files are served by the test server under its own upload path.
        assertTrue(urls[1].startsWith(server.url() + "/files/upload/xms/"));

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                withOrder(OrderDetailActivity.class, StudioServer.str(order, "orderid"))).setup().get();
        shows(detail, "13955550009");
        detail.findViewById(R.id.tv_customPhoto).performClick();
        // The detail reuses the upload screen to view photos; the adapter reaching two items shows
        // that both stored URLs were loaded.
        UploadPhotoActivity view = Screens.next(detail, UploadPhotoActivity.class);
        net.jaltemex.simplestudiomanager.customer.LeadsTest.titleAndBack(view, "客人照片");
        android.support.v7.widget.RecyclerView photos = OrderScreens.find(view.getWindow().getDecorView(),
                v -> v instanceof android.support.v7.widget.RecyclerView);
        Screens.await(() -> photos.getAdapter().getItemCount() == 2);
    }
}
