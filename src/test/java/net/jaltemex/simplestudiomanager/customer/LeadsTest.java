/*
 * Robolectric tests that drive the customer-lead screens against the in-process StudioServer that
 * Screens.server() provides, then check both the screens and the server's stored records. Each
 * test logs in and opens the home screen through home, which binds CommonService and waits for the
 * cached option lists. It then moves from screen to screen with fromHome, follow or Screens.next,
 * acts through the view helpers, and asserts on server tables such as leads, leadmessages, orders
 * and credits. The server field and the default EventBus are shared by the screens of a test, so
 * stop tears both down after every test.
 */
package net.jaltemex.simplestudiomanager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.customer.activity.AddDynamicActivity;
import net.jaltemex.simplestudiomanager.customer.activity.AllCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CreateCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerDetailActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerEdit;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerToOrder;
import net.jaltemex.simplestudiomanager.customer.activity.DepartmentCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.DistributeCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.MineCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.SearchActivity;
import net.jaltemex.simplestudiomanager.customer.activity.SelectActivity;
import net.jaltemex.simplestudiomanager.customer.activity.ShopOuterSelect;
import net.jaltemex.simplestudiomanager.customer.activity.SingleDistributeActivity;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.PullDownInfo;
import net.jaltemex.simplestudiomanager.service.CommonService;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.CreateOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderExtraActivity;
import net.jaltemex.simplestudiomanager.ui.login.LoginActivity;
import net.jaltemex.simplestudiomanager.utils.SpUtil;
import net.jaltemex.studioserver.StudioServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Customer leads (客资): entering, listing, searching, following up, editing and assigning them. */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own server.
     * Tests change its records in place (copied leads, a removed employee), and the counts they
     * assert, such as four leads before a confirmed create, depend on what Screens.server() starts
     * with.
     */
    final StudioServer server = Screens.server();

    /**
     * The constructor declares Exception because the server field's initializer runs inside it,
     * and Java only lets an instance initializer throw a checked exception when every constructor
     * declares it.
     */
    public LeadsTest() throws Exception {}

    /** Stops the server and takes the screens of this test off the event bus the lead screens share. */
    @After
    public void stop() throws Exception {
        // The server is stopped first, so no reply arrives after the subscribers below are
        // removed.
        server.stop();
        // EventBus has no public way to list its subscribers, so its private typesBySubscriber map
        // is read through reflection on the default bus.
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        // The keys are copied into a new list before the loop because unregister removes entries
        // from the same map, and iterating the live key set would fail with a
        // ConcurrentModificationException.
        for (Object subscriber : new ArrayList<>(((java.util.Map<?, ?>) f.get(EventBus.getDefault())).keySet()))
            EventBus.getDefault().unregister(subscriber);
    }

    /** Logs in and opens the home screen, which caches the option lists the lead screens pick from. */
    static MainActivity home(String user) throws Exception {
        Screens.login(user);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not run bound services by itself. This makes any bindService call for
        // CommonService receive the binder of a service set up here, so the home screen's service
        // actually answers.
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, CommonService.class),
                Robolectric.setupService(CommonService.class).onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen fills its cache asynchronously. Waiting until SpUtil holds a
        // PullDownInfo ensures that later pickers read filled lists instead of racing the load.
        Screens.await(() -> SpUtil.getPreferences(main, PullDownInfo.class) != null);
        return main;
    }

    /** Taps the home grid cell of the menu text and follows to the screen it opens. */
    static <T extends Activity> T fromHome(MainActivity main, int menu, Class<T> screen) throws Exception {
        // The grid is laid out first because a RecyclerView has no child views until it is
        // measured and laid out. The match is the label TextView, and the clickable R.id.item is
        // reached through its parent.
        View cell = findText(layout(main.findViewById(R.id.recyclerView)), main.getString(menu));
        ((View) cell.getParent()).findViewById(R.id.item).performClick();
        // Idling lets the click's posted work run, and only then does Screens.next read the
        // started intent.
        Screens.idle(100);
        return Screens.next(main, screen);
    }

    /** Follows to the screen the given one started, keeping its controller to pause and resume it; waits for its replies. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the queue, so a second call would return
        // the next one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen from the started intent passes its extras on, and setup() runs
        // create, start and resume. The returned controller lets a test pause and resume the
        // screen later, as the follow-up test does.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        Screens.settle();
        return c;
    }

    /**
     * setText on the EditText fires its TextWatchers, just as typing would.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        // Searching from the decor view also covers views outside the content layout, such as a
        // window's action bar.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // The 100 ms idle lets handlers and replies posted by the click run before the test goes
        // on.
        Screens.idle(100);
    }

    /** Waits until the list's count line shows, then returns it. */
    static String loaded(Activity a) throws Exception {
        // The count line reads like "共12条数据，已加载10条数据" once a page has loaded, so its leading "共"
        // marks the end of loading.
        Screens.await(() -> text(a, R.id.tab_tips).startsWith("共"));
        return text(a, R.id.tab_tips);
    }

    /** The laid-out row at position of the screen's list. */
    static View row(Activity a, int position) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out. The
        // list is laid out tall first, and a position past the adapter's end fails with a
        // NullPointerException on itemView.
        return ((RecyclerView) layout(a.findViewById(R.id.recyclerView))).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out tall enough to hold all its rows. */
    static View layout(View list) {
        // An exact size of 720 by 30000 pixels lets the RecyclerView bind every row at once, as
        // long as all rows together fit in 30000 pixels, so rows below the fold still get view
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 30000);
        return list;
    }

    /** Picks the row at position in the popup list last shown (or the wheels' values, then 确定). */
    static void pick(int... positions) {
        // The popup is taken from the application shadow's latest popup window, so pick must come
        // straight after the click that opens it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View root = popup.getContentView();
        ListView list = findNth(root, ListView.class, 0);
        RecyclerView rows = findNth(root, RecyclerView.class, 0);
        // A RecyclerView is tried first, then a ListView, then number wheels. A popup holding both
        // list types is treated as a RecyclerView popup.
        if (rows != null) {
            ((RecyclerView) layout(rows)).findViewHolderForAdapterPosition(positions[0]).itemView.performClick();
        } else if (list != null) {
            // getView with a null convertView builds a fresh, unattached row. If that row has an
            // R.id.root_layout, its own click handler is used. Otherwise performItemClick calls
            // the list's item listener, with the position passed both as position and as id.
            View row = list.getAdapter().getView(positions[0], null, list);
            View button = row.findViewById(R.id.root_layout);
            if (button != null) button.performClick();
            else list.performItemClick(row, positions[0], positions[0]);
        } else {
            // Wheel i gets positions[i]. For example, pick(1, 1) sets the first two NumberPickers
            // to 1 and then taps 确定. The new-lead test reads that choice back as "门店\t老客户介绍".
            for (int i = 0; i < positions.length; i++) findNth(root, NumberPicker.class, i).setValue(positions[i]);
            findText(root, "确定").performClick();
        }
        // Popups close and post their results, so the idle is longer than click's.
        Screens.idle(200);
    }

    /** Answers the employee picker (ChoiceEmployeeActivity) the screen opened, as a pick of that employee. */
    static void choose(Activity a, String title, String name, String id) {
        // The picker screen is never run. Its intent is checked for the expected ACTIVITY_TITLE,
        // and receiveResult hands the screen an RESULT_OK reply carrying an Employee built from
        // name and id, as if the user had picked one.
        Intent choice = shadowOf(a).getNextStartedActivity();
        assertEquals(title, choice.getStringExtra("ACTIVITY_TITLE"));
        shadowOf(a).receiveResult(choice, Activity.RESULT_OK, new Intent().putExtra("ACTIVITY_TITLE", title)
                .putExtra("EMPLOYEE", new net.jaltemex.simplestudiomanager.model.Employee(name, id)));
        Screens.idle(100);
    }

    /** Sets the date in the date picker that tapping the view opens. */
    static void date(Activity a, int id, int year, int month, int day) {
        click(a, id);
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month - 1, day);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /** Presses a button of the dialog last shown. */
    static void press(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The support and platform AlertDialog classes share no getButton type, so each is cast
        // separately. If no dialog has been shown, d is null and this throws.
        if (d instanceof android.support.v7.app.AlertDialog) ((android.support.v7.app.AlertDialog) d).getButton(which).performClick();
        else ((android.app.AlertDialog) d).getButton(which).performClick();
        Screens.idle(200);
    }

    /** The screen's action bar: the window's, or the Toolbar of its own layout. */
    static android.support.v7.widget.Toolbar bar(Activity a) {
        // The first Toolbar found in a pre-order walk of the window is used, whether the window's
        // decor or the screen's own layout holds it.
        return findNth(a.getWindow().getDecorView(), android.support.v7.widget.Toolbar.class, 0);
    }

    /** Checks that the action bar shows the title and a back button; returns the back button. */
    public static View titleAndBack(Activity a, String title) {
        assertEquals(title, bar(a).getTitle().toString());
        // The first ImageButton inside the Toolbar is taken as its navigation (back) button. The
        // assertion below requires it to be visible on screen, not just present.
        View back = findNth(bar(a), android.widget.ImageButton.class, 0);
        assertTrue(back.isShown());
        return back;
    }

    /** Taps the item that the action bar shows with this text. */
    public static void menu(Activity a, String text) throws Exception {
        // Action bar items can appear after an asynchronous load, so the wait needs the text both
        // present and shown. The text is looked up again before the click because views may have
        // been rebuilt.
        Screens.await(() -> findText(bar(a), text) != null && findText(bar(a), text).isShown());
        findText(bar(a), text).performClick();
        Screens.idle(100);
    }

    static <V extends View> V findNth(View v, Class<V> type, int n) {
        int seen = 0;
        // The post-increment compares the count of earlier matches before adding one, so n = 0
        // returns the first match and n = 1 the second. Views of other types are not counted.
        // Returns null when there are fewer than n + 1 matches.
        for (View c : all(v)) if (type.isInstance(c) && seen++ == n) return type.cast(c);
        return null;
    }

    static View findText(View v, String text) {
        // Only an exact match on the full text counts, and the first one in pre-order wins. A null
        // return means no such view exists, and callers' waits rely on that.
        for (View c : all(v)) if (c instanceof TextView && text.equals(((TextView) c).getText().toString())) return c;
        return null;
    }

    static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        // Recursion yields the root first and then each child's subtree in child order
        // (depth-first pre-order). The list is built anew on every call, so it reflects the views
        // as they are at that moment.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    static String field(JsonObject rec, String key) {
        return StudioServer.str(rec, key);
    }

    JsonObject lead(String orderid) {
        // Looks a lead up in the server's leads table by its orderid string, such as "101" or an
        // orderid returned by insert.
        return server.find("leads", "orderid", orderid);
    }

    @Test
    public void newLeadIsEnteredFromTheHomeGrid() throws Exception {
        CreateCustomerActivity create = fromHome(home("admin"), R.string.customer_create, CreateCustomerActivity.class);
        type(create, R.id.et_groom_name, "周杰");
        type(create, R.id.et_bride_name, "林静");
        type(create, R.id.et_bride_phone, "13811112222");
        // Choosing the undecided option is what the final check reads back as nomarrydate "1".
        click(create, R.id.rb_no_decide);
        click(create, R.id.shoot_type);
        pick(1);
        click(create, R.id.tv_customer_origin);
        pick(1, 1);
        click(create, R.id.tv_customer_intent);
        pick(0);
        // The origin field joins the two wheel choices with a tab.
        assertEquals("门店\t老客户介绍", text(create, R.id.tv_customer_origin));
        click(create, R.id.btn_submit);
        Screens.await(create::isFinishing);
        assertEquals("客资添加成功", ShadowToast.getTextOfLatestToast());
        // The record is found by wphone because only the bride's phone was entered.
        JsonObject lead = server.find("leads", "wphone", "13811112222");
        assertEquals("周杰", field(lead, "mname"));
        // The checks below compare the codes the server stored for the picks against fixed
        // expected values, and "-1" is the status expected for a new lead.
        assertEquals("2", field(lead, "s1"));
        assertEquals("22", field(lead, "origin_id"));
        assertEquals("1", field(lead, "intentionlevel"));
        assertEquals("1", field(lead, "nomarrydate"));
        assertEquals("-1", field(lead, "customerstatus2"));
    }

    /** A lead needs a name; a phone already on file asks first and is kept on 继续提交. */
    @Test
    public void newLeadNeedsANameAndConfirmsAKnownPhone() throws Exception {
        CreateCustomerActivity create = fromHome(home("admin"), R.string.customer_create, CreateCustomerActivity.class);
        // A phone number without any name must be refused with a toast before anything is sent.
        type(create, R.id.et_groom_phone, "13900000001");
        click(create, R.id.rb_no_decide);
        click(create, R.id.btn_submit);
        assertEquals("请输入新郎或新娘的姓名", ShadowToast.getTextOfLatestToast());
        type(create, R.id.et_groom_name, "张伟");
        click(create, R.id.shoot_type);
        pick(0);
        click(create, R.id.tv_customer_origin);
        pick(0, 0);
        click(create, R.id.btn_submit);
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // While the duplicate-phone dialog is open, the table still holds four leads, so nothing
        // is stored before the user confirms.
        assertEquals(4, server.records("leads").size());
        press(DialogInterface.BUTTON_POSITIVE);
        Screens.await(create::isFinishing);
        // After confirming, two leads share the phone, so the duplicate is kept rather than
        // merged.
        assertEquals(2, server.where("leads", "mphone", "13900000001").size());
    }

    @Test
    public void myDepartmentAndAllLeadsAreListed() throws Exception {
        // Ten copies of lead 101 are inserted, with phones 13800000000 to 13800000009. The orderid
        // is removed so that insert gives each copy a new one. With them, "my leads" counts 12,
        // more than one page of 10.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = lead("101").deepCopy();
            copy.remove("orderid");
            copy.addProperty("mphone", "1380000000" + i);
            server.insert("leads", "orderid", copy);
        }
        MainActivity main = home("admin");
        MineCustomerActivity mine = fromHome(main, R.string.customer_mine, MineCustomerActivity.class);
        assertEquals("共12条数据，已加载10条数据", loaded(mine));
        assertEquals("王强", text(row(mine, 0), R.id.tv_groom_name));
        assertEquals("已分配待处理", text(row(mine, 0), R.id.iv_state));
        // The test waits until the second page brings the count to 12 before it taps a row, so the
        // rows do not shift under the click.
        Screens.await(() -> row(mine, 0) != null && text(mine, R.id.tab_tips).equals("共12条数据，已加载12条数据"));
        // The system-assign action on row 1 asks for confirmation first. After it, the row's state
        // and lead 101's ifsign both change.
        row(mine, 1).findViewById(R.id.tv_system).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        Screens.await(() -> text(row(mine, 1), R.id.iv_state).equals("新创建-正在分配"));
        assertEquals("1", field(lead("101"), "ifsign"));
        findText(mine.getWindow().getDecorView(), "我邀约的客资").performClick();
        // Switching to the "invited by me" tab hides the count line, which shows that the tab
        // switch took effect.
        Screens.await(() -> mine.findViewById(R.id.tab_tips).getVisibility() == View.GONE);
        DepartmentCustomerActivity dep = fromHome(main, R.string.customer_department, DepartmentCustomerActivity.class);
        assertEquals("共12条数据，已加载10条数据", loaded(dep));
        AllCustomerActivity all = fromHome(main, R.string.all_customer, AllCustomerActivity.class);
        // The all-leads list counts 14, two more than the department list, and its first row is a
        // different lead.
        assertEquals("共14条数据，已加载10条数据", loaded(all));
        assertEquals("陈浩", text(row(all, 0), R.id.tv_groom_name));
    }

    /** An auto-assign that does not reach the server closes its progress dialog and says so. */
    @Test
    public void aFailedAutoAssignClosesItsProgress() throws Exception {
        MineCustomerActivity mine = fromHome(home("admin"), R.string.customer_mine, MineCustomerActivity.class);
        loaded(mine);
        // The server is stopped only after the list loads, so the assign request is the one that
        // fails. @After then calls stop a second time.
        server.stop();
        row(mine, 1).findViewById(R.id.tv_system).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        Screens.await(() -> "网络连接失败,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leadsAreSearchedAndFiltered() throws Exception {
        AllCustomerActivity all = fromHome(home("admin"), R.string.all_customer, AllCustomerActivity.class);
        loaded(all);
        click(all, R.id.iv_search);
        SearchActivity search = Screens.next(all, SearchActivity.class);
        // rb2 switches the search to phone number. The search screen sends its query back to the
        // list that opened it.
        click(search, R.id.rb2);
        type(search, R.id.et_phone_number, "13900000004");
        click(search, R.id.btn_submit);
        Screens.await(() -> text(all, R.id.tab_tips).startsWith("共1条"));
        assertEquals("陈浩", text(row(all, 0), R.id.tv_groom_name));
        click(all, R.id.iv_filter);
        SelectActivity select = Screens.next(all, SelectActivity.class);
        ListView groups = select.findViewById(R.id.lv_conductors);
        // Group row 3 and state group 4 are tapped through adapter-built views; together they
        // narrow the list to a single lead, 刘洋.
        groups.getAdapter().getView(3, null, groups).performClick();
        android.widget.ExpandableListView states = select.findViewById(R.id.lv_screening);
        states.getExpandableListAdapter().getGroupView(4, false, null, states).performClick();
        click(select, R.id.affirm);
        Screens.await(() -> text(all, R.id.tab_tips).startsWith("共1条") && text(row(all, 0), R.id.tv_groom_name).equals("刘洋"));
        assertEquals("已成交", text(row(all, 0), R.id.iv_state));
        click(all, R.id.iv_filter);
        select = Screens.next(all, SelectActivity.class);
        states = select.findViewById(R.id.lv_screening);
        // Tapping state group 4 again and then group 1 changes the filter so that only 王强 is left.
        // The test waits for that row before reading the count, so the count it reads is not
        // stale.
        states.getExpandableListAdapter().getGroupView(4, false, null, states).performClick();
        states.getExpandableListAdapter().getGroupView(1, false, null, states).performClick();
        click(select, R.id.affirm);
        Screens.await(() -> findText(layout(all.findViewById(R.id.recyclerView)), "王强") != null);
        assertEquals("共1条数据，已加载1条数据", loaded(all));
    }

    @Test
    public void detailShowsItsTabsAndTakesAFollowUp() throws Exception {
        MineCustomerActivity mine = fromHome(home("admin"), R.string.customer_mine, MineCustomerActivity.class);
        loaded(mine);
        row(mine, 0).performClick();
        // follow is used instead of Screens.next because the controller is needed later to pause
        // and resume the detail screen.
        ActivityController<CustomerDetailActivity> c = follow(mine, CustomerDetailActivity.class);
        CustomerDetailActivity detail = c.get();
        Screens.await(() -> text(detail, R.id.tv_man).equals("王强"));
        Screens.await(() -> text(detail, R.id.tv_shoot_type).equals("艺术照"));
        assertEquals("已分配\n待处理", text(detail, R.id.tv_indicate));
        assertEquals("门店\t进店咨询", text(detail, R.id.tv_customer_origin));
        click(detail, R.id.rb1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.button_add).getVisibility());
        click(detail, R.id.button_add);
        AddDynamicActivity add = Screens.next(detail, AddDynamicActivity.class);
        click(add, R.id.tv_contact_way);
        // Picking the second contact way (position 1) is stored as contact_info "2". Adding the
        // note also moves lead 102's status to "2".
        pick(1);
        type(add, R.id.et_content, "已加微信，约周六到店");
        click(add, R.id.btn_submit);
        Screens.await(add::isFinishing);
        JsonObject note = server.find("leadmessages", "orderid", "102");
        assertEquals("已加微信，约周六到店", field(note, "message"));
        assertEquals("2", field(note, "contact_info"));
        assertEquals("2", field(lead("102"), "customerstatus2"));
        // Pausing and resuming makes the detail screen reload, so its first fragment lists the new
        // note with its contact way.
        c.pause().resume();
        View tracking = detail.getSupportFragmentManager().getFragments().get(0).getView();
        Screens.await(() -> findText(tracking, "已加微信，约周六到店") != null);
        assertTrue(findText(tracking, "微信") != null);
    }

    @Test
    public void optionsActOnTheLeadAndLeadToAnOrder() throws Exception {
        // The booker id is set on lead 101 before the screens load. The custom order's info page
        // later shows it as 刘霞, the employee the other tests give id "2".
        lead("101").addProperty("booksuccessid", "2");
        MineCustomerActivity mine = fromHome(home("admin"), R.string.customer_mine, MineCustomerActivity.class);
        loaded(mine);
        row(mine, 1).findViewById(R.id.tv_operation).performClick();
        CustomerDetailActivity detail = follow(mine, CustomerDetailActivity.class).get();
        Screens.await(() -> text(detail, R.id.tv_button_2).equals("标记无效"));
        click(detail, R.id.tv_button_2);
        // The second invalid reason (position 1) is stored as canceltypeid "2", and the status
        // becomes "3". 恢复跟进 then sets it back to "-1".
        pick(1);
        Screens.await(() -> "3".equals(field(lead("101"), "customerstatus2")));
        assertEquals("2", field(lead("101"), "canceltypeid"));
        Screens.await(() -> text(detail, R.id.tv_button_3).equals("恢复跟进"));
        assertEquals("无效", text(detail, R.id.tv_button_1));
        click(detail, R.id.tv_button_3);
        Screens.await(() -> text(detail, R.id.tv_button_1).equals("标记待定"));
        assertEquals("-1", field(lead("101"), "customerstatus2"));
        click(detail, R.id.tv_invite_person);
        // Assigning an inviter moves the status to "1", and only after that does the order arrow
        // become visible.
        choose(detail, "选择分配邀约人", "王芳", "3");
        Screens.await(() -> "3".equals(field(lead("101"), "inviteuid")));
        assertEquals("1", field(lead("101"), "customerstatus2"));
        Screens.await(() -> detail.findViewById(R.id.tv_arrow_order_detail).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_arrow_order_detail);
        ShadowDialog.getLatestDialog().findViewById(R.id.standard_order).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(BuildEditOrderActivity.class.getName(), order.getComponent().getClassName());
        // The standard order screen receives the lead as the "beanInfo" parcelable, and its
        // orderid identifies lead 101.
        assertEquals("101", ((net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean.Info) order.getParcelableExtra("beanInfo")).getOrderid());
        // a custom order's info page names the lead's booker, not the user
        click(detail, R.id.tv_arrow_order_detail);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_order).performClick();
        CreateOrderActivity create = follow(detail, CreateOrderActivity.class).get();
        click(create, R.id.order_info);
        assertEquals("刘霞", text(follow(create, OrderExtraActivity.class).get(), R.id.tv_reserve_person));
    }

    @Test
    public void editingAskesBeforeKeepingADuplicatePhone() throws Exception {
        MineCustomerActivity mine = fromHome(home("admin"), R.string.customer_mine, MineCustomerActivity.class);
        loaded(mine);
        row(mine, 0).findViewById(R.id.tv_edit).performClick();
        // The edit screen starts only after an asynchronous load, so the test waits for the intent
        // to be queued.
        Screens.await(() -> shadowOf(mine).peekNextStartedActivity() != null);
        CustomerEdit edit = Screens.next(mine, CustomerEdit.class);
        assertEquals("王强", text(edit, R.id.et_groom_name));
        type(edit, R.id.et_groom_phone, "13900000004");
        type(edit, R.id.et_mark, "客户想拍海景");
        click(edit, R.id.btn_submit);
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // While the duplicate-phone dialog is open, lead 102 keeps its old phone. The save happens
        // only after the positive button.
        assertEquals("13900000003", field(lead("102"), "mphone"));
        press(DialogInterface.BUTTON_POSITIVE);
        Screens.await(() -> "13900000004".equals(field(lead("102"), "mphone")));
        assertEquals("客户想拍海景", field(lead("102"), "infoRemark"));
        Screens.await(edit::isFinishing);
        // Resuming the list by hand makes it reload, and the row then shows the new phone.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(mine);
        Screens.await(() -> text(row(mine, 0), R.id.tv_groom_phone).equals("13900000004"));
        // After saving, the edit screen starts the detail screen.
        assertEquals(CustomerDetailActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    /** 部门客资 shows its bar (title, back, 全选) and 提交; two ticked new leads are assigned, each screen with its title and back. */
    @Test
    public void leadsAreAssignedInBulkAndGetAnInShopTime() throws Exception {
        // The copy of lead 101 gets its own createtime and a new orderid. Rows 0 and 2 turn out to
        // be lead 101 and this copy, since both get the inviter, while row 1 is lead 102.
        JsonObject copy = lead("101").deepCopy();
        copy.remove("orderid");
        copy.addProperty("createtime", "2018-10-10 08:00:00");
        String newer = field(server.insert("leads", "orderid", copy), "orderid");
        MainActivity main = home("admin");
        DepartmentCustomerActivity dep = fromHome(main, R.string.customer_department, DepartmentCustomerActivity.class);
        View back = titleAndBack(dep, "部门客资");
        loaded(dep);
        Screens.await(() -> findText(bar(dep), "全选") != null);
        row(dep, 0).findViewById(R.id.ll_title).performClick();
        row(dep, 2).findViewById(R.id.ll_title).performClick();
        // The submit button only shows once at least one row is ticked.
        assertTrue(dep.findViewById(R.id.btn_submit).isShown());
        click(dep, R.id.btn_submit);
        DistributeCustomerActivity distribute = Screens.next(dep, DistributeCustomerActivity.class);
        titleAndBack(distribute, "分配邀约人");
        click(distribute, R.id.rl_select);
        choose(distribute, "选择分配邀约人", "刘霞", "2");
        click(distribute, R.id.btn_submit);
        Screens.await(distribute::isFinishing);
        assertEquals("2", field(lead("101"), "inviteuid"));
        assertEquals("2", field(lead(newer), "inviteuid"));
        assertEquals("1", field(lead("101"), "customerstatus2"));
        Screens.await(() -> text(row(dep, 0), R.id.tv_invite_person).equals("刘霞") && text(row(dep, 2), R.id.tv_invite_person).equals("刘霞"));
        row(dep, 1).findViewById(R.id.tv_operation).performClick();
        CustomerDetailActivity detail = follow(dep, CustomerDetailActivity.class).get();
        // The in-shop time field is waited on until it is clickable, because the detail screen
        // enables it only after its data arrives.
        Screens.await(() -> detail.findViewById(R.id.tv_into_shop_time) != null && detail.findViewById(R.id.tv_into_shop_time).isClickable());
        click(detail, R.id.tv_into_shop_time);
        SingleDistributeActivity single = Screens.next(detail, SingleDistributeActivity.class);
        titleAndBack(single, "分配店内介绍人");
        click(single, R.id.rl_select);
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2018, 10, 3);
        press(DialogInterface.BUTTON_POSITIVE);
        ((android.app.TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(14, 30);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("2018-11-03 14:30", text(single, R.id.tv_assigner));
        click(single, R.id.btn_submit);
        Screens.await(single::isFinishing);
        assertEquals("2", field(lead("102"), "intoshop"));
        assertEquals("2018-11-03 14:30", field(lead("102"), "intoshopdate"));
        // The back button captured at the start still finishes the department screen after the
        // other screens have come and gone.
        back.performClick();
        assertTrue(dep.isFinishing());
    }

    @Test
    public void anOutsideIntroducerIsCreatedAndPicked() throws Exception {
        CreateCustomerActivity create = fromHome(home("admin"), R.string.customer_create, CreateCustomerActivity.class);
        click(create, R.id.tv_shop_outer_introducer);
        ShopOuterSelect outer = Screens.next(create, ShopOuterSelect.class);
        click(outer, R.id.rb2);
        type(outer, R.id.et_phone_number, "13700000009");
        // A phone search with no matching introducer is what reveals the create button.
        click(outer, R.id.btn_search);
        Screens.await(() -> outer.findViewById(R.id.tv_create_btn).getVisibility() == View.VISIBLE);
        type(outer, R.id.et_vip_name, "钱多多");
        click(outer, R.id.tv_create_btn);
        Screens.await(outer::isFinishing);
        JsonObject credit = server.find("credits", "phone", "13700000009");
        assertEquals("钱多多", field(credit, "name"));
        assertEquals("钱多多-13700000009", text(create, R.id.tv_shop_outer_introducer));
        // The picked introducer's server id is kept as the field's R.id.tag_origin tag, next to
        // the "name-phone" text shown.
        assertEquals(field(credit, "id"), create.findViewById(R.id.tv_shop_outer_introducer).getTag(R.id.tag_origin));
    }

    /** The old lead-to-order form, which nothing starts: started with the lead's detail and the lead list's picks. */
    @Test
    public void theOldFormTurnsALeadIntoAnOrder() throws Exception {
        // The list is loaded first so that its picks are in place before the form is started by
        // hand with the lead converted to CustomerDetailInfoBean.Info.
        loaded(fromHome(home("admin"), R.string.customer_mine, MineCustomerActivity.class));
        CustomerToOrder form = Robolectric.buildActivity(CustomerToOrder.class, new Intent().putExtra("beanInfo",
                new com.google.gson.Gson().fromJson(lead("101"), CustomerDetailInfoBean.Info.class))).setup().get();
        type(form, R.id.et_price, "6800");
        type(form, R.id.et_service_charge, "300");
        click(form, R.id.tv_tx_name);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        click(form, R.id.tv_people);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        click(form, R.id.btn_submit);
        Screens.await(form::isFinishing);
        JsonObject order = server.find("orders", "relateorderid", "101");
        assertEquals("李娜", field(order, "wname"));
        assertEquals("婚纱照", field(order, "s1_name"));
        assertEquals("6800", field(order, "order_price"));
        assertEquals("刘霞", field(order, "booksuccess"));
        // Turning the lead into an order also moves lead 101's status to "4".
        assertEquals("4", field(lead("101"), "customerstatus2"));
    }

    /** A reply of 999 (the session is gone) ends the session: the list goes back to the login screen. */
    @Test
    public void aLostSessionLogsOut() throws Exception {
        MainActivity main = home("admin");
        // The employee with id 1 is removed after the home screen is up. Only the list opened next
        // sees the session as lost.
        server.records("employees").removeIf(e -> "1".equals(field(e, "id")));
        MineCustomerActivity mine = fromHome(main, R.string.customer_mine, MineCustomerActivity.class);
        // The login screen is started asynchronously once the list's reply comes back, so the test
        // waits for the intent before checking it.
        Screens.await(() -> shadowOf(mine).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
