/*
 * Robolectric tests of how orders are made and changed. They cover the one-page
 * BuildEditOrderActivity form for new and edited orders, the multi-page CreateOrderActivity, the
 * introducer picker and the home grid's order menu. The constructor arms OrderScreens' clicks and
 * logs in as admin before any screen is built, so every test runs as admin on its own
 * StudioServer. Helpers build the form and wait out its loading dialog, fill in a whole new order,
 * run a child page and hand its result back, and keep tapping until a popup appears. Results are
 * checked on the server's records and, for a created order, on the boards that later read it.
 */
package net.jaltemex.simplestudiomanager.order;

import static net.jaltemex.simplestudiomanager.order.OrderListsTest.shows;
import static net.jaltemex.simplestudiomanager.order.OrderScreens.pick;
import static net.jaltemex.studioserver.StudioServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.model.IntroduceForm;
import net.jaltemex.simplestudiomanager.service.CommonService;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.AddGoodActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.CreateOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.IntroducePersonActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderBasicActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderExtraActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderPackageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.StrikeCustomActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.StrikeOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PhotographyDivisionActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PlanCalendarActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.ShootingManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.Ui;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierListActivity;
import net.jaltemex.simplestudiomanager.ui.order.MyOrderActivity;
import net.jaltemex.studioserver.StudioServer;
import net.jaltemex.widget.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Orders made and changed: the standard form (create, edit, duplicate order, matching lead), the custom wizard, the introducer. */
@RunWith(RobolectricTestRunner.class)
public class OrderCreateTest {
    /**
     * A new instance per test gives each test its own server, which stop() shuts afterwards.
     */
    private final StudioServer server = Screens.server();

    public OrderCreateTest() throws Exception {
        OrderScreens.armClicks();
        Screens.login("admin");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Waits until the loading dialog the screen showed is gone (its request answered). */
    static void loaded() throws InterruptedException {
        // Holds only once the latest dialog exists and is hidden, so it relies on the screen
        // having just shown its own loading dialog; an older, dismissed dialog would let it return
        // at once.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * title is a string resource id that selects create or edit mode, and orderid is null for a
     * new order.
     */
    private static BuildEditOrderActivity form(int title, String orderid) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuildEditOrderActivity.class)
                .putExtra("ACTIVITY_TITLE", title).putExtra("ORDER_ID", orderid);
        // setup() runs the activity up to resume, which starts the loading requests that loaded()
        // then waits for.
        BuildEditOrderActivity form = Robolectric.buildActivity(BuildEditOrderActivity.class, intent).setup().get();
        loaded();
        return form;
    }

    /** Fills a new standard order: the couple, customer type, origin (网络/官网) and the first package. */
    static BuildEditOrderActivity newOrder(String bridePhone) throws Exception {
        BuildEditOrderActivity form = form(R.string.create_order, null);
        type(form, R.id.et_bride_name, "孙丽");
        type(form, R.id.et_bride_phone, bridePhone);
        type(form, R.id.et_groom_name, "周强");
        form.findViewById(R.id.tv_customer_type).performClick();
        // Each dropdown pick is followed by a short idle, so the choice is applied before the next
        // field is tapped.
        pick(0);
        Screens.idle(10);
        form.findViewById(R.id.tv_origin).performClick();
        // The origin popup is confirmed with 确定 as it stands, which the created-order test expects
        // to save as 官网.
        OrderScreens.text(OrderScreens.popup(), "确定").performClick();
        Screens.idle(10);
        // The package type comes first because the package list depends on it, as
        // packageIsPickedOnceItsTypeIsKnown shows.
        form.findViewById(R.id.tv_package_type).performClick();
        pick(0);
        Screens.idle(10);
        form.findViewById(R.id.tv_package).performClick();
        pick(0);
        Screens.idle(10);
        return form;
    }

    private JsonObject newest() {
        // Relies on new orders being appended at the end of the orders list.
        List<JsonObject> orders = server.records("orders");
        return orders.get(orders.size() - 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp") // the photography board's list gets room below its search bars
    public void standardOrderIsCreated() throws Exception {
        BuildEditOrderActivity form = newOrder("13955550001");
        // A new order starts at grade 普通; the third option picked next is 总监, the level the plan
        // below uses.
        assertEquals("普通", ((TextView) form.findViewById(R.id.tv_grade)).getText().toString());
        form.findViewById(R.id.tv_grade).performClick();
        pick(2);
        Screens.idle(10);
        form.findViewById(R.id.btn).performClick();
        Screens.await(form::isFinishing);
        // After saving, the form finishes and opens MyOrderActivity.
        assertEquals(MyOrderActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = newest();
        assertEquals("13955550001", str(order, "wphone"));
        assertEquals("浪漫经典套系", str(order, "s2_name"));
        // The first package supplies both the package name and the price 6888.
        assertEquals("6888", str(order, "order_price"));
        assertEquals("官网", str(order, "origin"));
        assertEquals("陈志远", str(order, "booksuccess"));
        assertEquals("水晶相册", str(order.getAsJsonArray("ordergoods").get(0).getAsJsonObject(), "goodname"));
        // The photography board, searched by phone, must list exactly this one order, marked as a
        // normal order.
        ShootingManageActivity board = Ui.searchBoard("13955550001");
        Ui.waitFor(board, "总计1个订单");
        Ui.waitFor(board, str(order, "orderpayforkey"));
        assertTrue(Ui.text(board).contains("\n正常单\n"));
        // the order plans at its level (总监), and the board's 总监 tab lists it
        PlanCalendarActivity plan = Ui.planToday("13955550001", "总监");
        plan.findViewById(R.id.btn_submit).performClick();
        // Planning adds exactly one repeatphotoes record for the order, with photolevel stored as
        // 3.
        Screens.await(() -> server.where("repeatphotoes", "orderid", str(order, "orderid")).size() == 1);
        assertEquals("3", str(server.where("repeatphotoes", "orderid", str(order, "orderid")).get(0), "photolevel"));
        ((TabLayout) board.findViewById(R.id.tabs_second)).selectTab(3, true);
        Screens.settle();
        Ui.waitFor(board, "拍摄等级:\t总监");
        // 造型分工 and 收银列表 read the package's dress and photo counts
        PhotographyDivisionActivity division = Robolectric.buildActivity(PhotographyDivisionActivity.class).setup().get();
        // The division screen shows the package's dress counts, with the photographer and make-up
        // fields left empty.
        Ui.waitFor(division, "男礼服:\t2");
        assertTrue(Ui.text(division).contains("女礼服:\t3\n指定摄影师:\t\n指定化妆师:\t\n"));
        CashierListActivity cashier = Robolectric.buildActivity(CashierListActivity.class).setup().get();
        Screens.settle();
        type(cashier, R.id.input_keyword, "13955550001");
        cashier.findViewById(R.id.btn_search).performClick();
        // The cashier list, searched by phone, shows the package's photo count and today's booking
        // date.
        Ui.waitFor(cashier, "拍摄张数:\t80");
        assertTrue(Ui.text(cashier).contains("预约日期:\t" + Ui.TODAY));
    }

    @Test
    public void handwrittenNumberInUseIsRefused() throws Exception {
        int before = server.records("orders").size();
        BuildEditOrderActivity form = newOrder("13955550002");
        // Switching to a handwritten number and submitting it blank only shows a toast.
        form.findViewById(R.id.tog_orderNumber).performClick();
        form.findViewById(R.id.btn).performClick();
        assertEquals("选择手写单号时,订单号必须填写", ShadowToast.getTextOfLatestToast());
        // 1100 ms clears the one-second guard on the submit button.
        Thread.sleep(1100);
        // DD20181001001 already belongs to an order, so the server refuses it and no order is
        // added.
        type(form, R.id.et_order_number, "DD20181001001");
        form.findViewById(R.id.btn).performClick();
        Screens.await(() -> "订单号已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.records("orders").size());
    }

    @Test
    public void standardOrderIsEditedEvenWhenAnotherOrderHasThePhone() throws Exception {
        int before = server.records("orders").size();
        BuildEditOrderActivity form = form(R.string.edit_order, "3");
        // Order 3's saved fields fill the form.
        assertEquals("赵敏", ((TextView) form.findViewById(R.id.et_bride_name)).getText().toString());
        assertEquals("DD20181008003", ((TextView) form.findViewById(R.id.et_order_number)).getText().toString());
        type(form, R.id.et_bride_name, "赵小敏");
        // This phone is already on another order, yet the edit is saved in place with RESULT_OK,
        // with no conflict screen and no new record.
        type(form, R.id.et_bride_phone, "13911110001");
        form.findViewById(R.id.btn).performClick();
        Screens.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject order = server.find("orders", "orderid", "3");
        assertEquals("赵小敏", str(order, "wname"));
        assertEquals("13911110001", str(order, "wphone"));
        assertEquals(before, server.records("orders").size());
    }

    @Test
    public void packageIsPickedOnceItsTypeIsKnown() throws Exception {
        BuildEditOrderActivity create = form(R.string.create_order, null);
        // With no package type chosen yet, tapping the package field leaves it blank.
        create.findViewById(R.id.tv_package).performClick();
        assertEquals("", ((TextView) create.findViewById(R.id.tv_package)).getText().toString());
        BuildEditOrderActivity edit = form(R.string.edit_order, "1");
        // Order 1 already has a type, so its packages can be picked; the second one is 唯美韩式套系.
        edit.findViewById(R.id.tv_package).performClick();
        pick(1);
        assertEquals("唯美韩式套系", ((TextView) edit.findViewById(R.id.tv_package)).getText().toString());
    }

    @Test
    public void orderOfAPhoneAlreadyBookedIsSubmittedAgainFromTheConflictList() throws Exception {
        int before = server.records("orders").size();
        BuildEditOrderActivity form = newOrder("13911110001");
        // A phone that is already on an order opens StrikeOrderActivity, which lists that order
        // instead of saving.
        form.findViewById(R.id.btn).performClick();
        Screens.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        StrikeOrderActivity strike = Screens.next(form, StrikeOrderActivity.class);
        shows(strike, "DD20181001001");
        // Nothing is saved until the conflict list is submitted, which adds one order and opens
        // MyOrderActivity.
        assertEquals(before, server.records("orders").size());
        strike.findViewById(R.id.btn_submit).performClick();
        Screens.await(strike::isFinishing);
        assertEquals(MyOrderActivity.class.getName(), shadowOf(strike).getNextStartedActivity().getComponent().getClassName());
        assertEquals("孙丽", str(newest(), "wname"));
        assertEquals(before + 1, server.records("orders").size());
    }

    @Test
    public void orderOfALeadsPhoneIsLinkedToThePickedLead() throws Exception {
        BuildEditOrderActivity form = newOrder("13900000004");
        form.findViewById(R.id.btn).performClick();
        // A lead's phone opens StrikeCustomActivity, which lists the matching lead.
        Screens.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        StrikeCustomActivity leads = Screens.next(form, StrikeCustomActivity.class);
        shows(leads, "网络微信");
        // Tapping the lead's row selects it, and the saved order's relateorderid then points at
        // that lead (103).
        leads.findViewById(R.id.ll_time).performClick();
        leads.findViewById(R.id.btn_submit).performClick();
        Screens.await(leads::isFinishing);
        assertEquals("13900000004", str(newest(), "wphone"));
        assertEquals("103", str(newest(), "relateorderid"));
    }

    /** Opens the child screen started last, lets act fill it, and hands its result back. */
    private static <T extends Activity> void page(Activity host, int button, Class<T> screen, Consumer<T> act) throws Exception {
        // The sleep clears the host's double-tap guard, because the same host's buttons are tapped
        // page after page.
        Thread.sleep(1100);
        host.findViewById(button).performClick();
        T child = Screens.next(host, screen);
        act.accept(child);
        Screens.await(child::isFinishing);
        // Robolectric does not pass a finished child's result back, so its code and data are
        // handed to the host here by hand.
        shadowOf(host).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps view until the screen has bound it (its options loaded) and a new popup shows. */
    private static void popupOf(Activity a, int view) {
        // The popup that was showing before the first tap is remembered, so a popup opened by an
        // earlier field does not count.
        android.widget.PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        try {
            Screens.await(() -> {
                // Each poll taps again, so a tap made before the screen has its options is retried
                // until a new popup appears.
                a.findViewById(view).performClick();
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before;
            });
        } catch (InterruptedException e) {
            // Wrapped because popupOf is called inside Consumer lambdas, which cannot throw
            // checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp") // the goods list gets room below the form
    public void customOrderIsMadeFromItsPages() throws Exception {
        CreateOrderActivity create = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        create.findViewById(R.id.btn_submit).performClick();
        // The order cannot be submitted before its basic page is filled.
        assertEquals("请填写基本信息", ShadowToast.getTextOfLatestToast());
        // The pages are filled in order (basic, extra info, package, goods), and each page's
        // submit finishes it so page() can pass its result to the host.
        page(create, R.id.order_basic, OrderBasicActivity.class, basic -> {
            type(basic, R.id.et_groom_name, "吴磊");
            type(basic, R.id.et_groom_phone, "13977770001");
            basic.findViewById(R.id.btn_submit).performClick();
        });
        page(create, R.id.order_info, OrderExtraActivity.class, extra -> {
            popupOf(extra, R.id.tv_origin);
            OrderScreens.text(OrderScreens.popup(), "确定").performClick();
            popupOf(extra, R.id.tv_customer_type);
            pick(1);
            extra.findViewById(R.id.btn_submit1).performClick();
        });
        page(create, R.id.order_package, OrderPackageActivity.class, pkg -> {
            popupOf(pkg, R.id.tv_package_type);
            pick(1);
            popupOf(pkg, R.id.tv_grade);
            pick(2);
            // 60 photos and 20 final photos; the 60 is later saved as the order package's
            // photonumber.
            type(pkg, R.id.et_photo_number, "60");
            type(pkg, R.id.et_final_photo_number, "20");
            pkg.findViewById(R.id.btn_submit).performClick();
        });
        page(create, R.id.order_good, AddGoodActivity.class, goods -> {
            try {
                shows(goods, "水晶相册");
                type(goods, R.id.input_keyword, "挂画");
                // The keyword search narrows the goods list down to the hanging painting.
                goods.findViewById(R.id.btn_search).performClick();
                shows(goods, "油画挂画");
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // Tapping the item selects the one good found before it is confirmed.
            goods.findViewById(R.id.item).performClick();
            goods.findViewById(R.id.bt_confirm).performClick();
        });
        Screens.idle(10);
        // Tapping the count opens a dialog confirmed through Ui.confirm; the count then reads 1
        // and the total 600, the price that is later saved on the order.
        create.findViewById(R.id.goodNumber).performClick();
        Ui.confirm("");
        assertEquals("1", ((TextView) create.findViewById(R.id.goodNumber)).getText().toString());
        assertEquals("600", ((TextView) create.findViewById(R.id.final_sun_money)).getText().toString());
        // Clears the guard left by the first submit tap.
        Thread.sleep(1100);
        create.findViewById(R.id.btn_submit).performClick();
        Screens.await(create::isFinishing);
        JsonObject order = newest();
        assertEquals("吴磊", str(order, "mname"));
        assertEquals("艺术照", str(order, "s1_name"));
        assertEquals("总监", str(order, "photolevel"));
        assertEquals("老客户", str(order, "customtypename"));
        assertEquals("600", str(order, "order_price"));
        assertEquals("60", str(order.getAsJsonObject("orderpackage"), "photonumber"));
        assertEquals("油画挂画", str(order.getAsJsonArray("ordergoods").get(0).getAsJsonObject(), "goodname"));
    }

    @Test
    public void introducerIsFoundOrCreatedAsAMember() throws Exception {
        IntroducePersonActivity find = Robolectric.buildActivity(IntroducePersonActivity.class).setup().get();
        // Searching by the name fragment 周 lists the member with phone 13700000001.
        type(find, R.id.et_name, "周");
        find.findViewById(R.id.btn).performClick();
        shows(find, "13700000001");
        // Tapping a found member sets the result to a serializable Person, whose id is checked
        // next.
        find.findViewById(R.id.item).performClick();
        IntroduceForm.Person found = (IntroduceForm.Person) shadowOf(find).getResultIntent().getSerializableExtra("Person");
        assertEquals("1", found.getId());

        IntroducePersonActivity create = Robolectric.buildActivity(IntroducePersonActivity.class).setup().get();
        // ll_phone switches the search to a phone number.
        create.findViewById(R.id.ll_phone).performClick();
        type(create, R.id.et_phone, "13700000009");
        create.findViewById(R.id.btn).performClick();
        // An unknown phone shows that the member does not exist and lets one be created.
        shows(create, "会员13700000009不存在");
        type(create, R.id.et_vip_name, "黄蓉");
        // Creating adds a credits record with the phone and returns the new Person as the result.
        create.findViewById(R.id.btn_create).performClick();
        Screens.await(create::isFinishing);
        IntroduceForm.Person made = (IntroduceForm.Person) shadowOf(create).getResultIntent().getSerializableExtra("Person");
        assertEquals("黄蓉", made.getName());
        assertEquals("13700000009", str(server.find("credits", "id", made.getId()), "phone"));
    }

    @Test
    public void homeOffersBothOrderKindsWhenTheStudioHasBoth() throws Exception {
        // The bind call for CommonService is answered with the service's own binder, so
        // MainActivity's binding works under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), CommonService.class),
                Robolectric.setupService(CommonService.class).onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(500);
        // The order menu is the RecyclerView laid out by a GridLayoutManager.
        android.support.v7.widget.RecyclerView grid = OrderScreens.find(main.getWindow().getDecorView(), v ->
                v instanceof android.support.v7.widget.RecyclerView && ((android.support.v7.widget.RecyclerView) v).getLayoutManager()
                        instanceof android.support.v7.widget.GridLayoutManager);
        TextView label = null;
        // Only bound cells can be found, so the grid scrolls four items at a time until the
        // create-order label is bound; if it never is, label stays null and the parent lookup
        // below throws.
        for (int i = 0; label == null && i < grid.getAdapter().getItemCount(); i += 4) {
            grid.scrollToPosition(i);
            Screens.idle(50);
            label = OrderScreens.text(grid, main.getString(R.string.create_order));
        }
        // The label's parent is the cell that holds the clickable item.
        android.view.View cell = (android.view.View) label.getParent();
        cell.findViewById(R.id.item).performClick();
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.standard_order).performClick();
        // getNextStartedActivity removes the intent it returns, so the second call below sees the
        // custom order's start.
        Intent standard = shadowOf(main).getNextStartedActivity();
        assertEquals(BuildEditOrderActivity.class.getName(), standard.getComponent().getClassName());
        assertEquals(R.string.create_order, standard.getIntExtra("ACTIVITY_TITLE", 0));
        // The same dialog view is tapped again, this time on the custom option.
        dialog.findViewById(R.id.custom_order).performClick();
        assertEquals(CreateOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
