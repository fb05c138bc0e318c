/*
 * Exercises the attendance screens end to end under Robolectric against a StudioServer with seed
 * data, checking both the views and the records the server stores. Each test must call start()
 * first. It grants permissions, mounts external storage, sets a GPS fix, freezes the server clock,
 * logs in, and then drains the start requests left by login. Helpers insert today's roster rows,
 * answer camera requests with a generated JPEG, wait for RecyclerView rows, pick dialog items and
 * times, and pass a finished screen's result back to the screen that started it. That last step is
 * needed because each activity here is built on its own.
 */
package net.jaltemex.simplestudiomanager.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.model.MapLocation;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceArrangeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceArrangeWeekActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.ChoiceDepartmentActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceCountActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceCountDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceCountDetailInfoActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.ChoiceLocationActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.EditAttendanceActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.MapActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.SignOnWorkActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Attendance: today's shifts, signing with a photo, statistics, rules, sign places and the roster. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AttendanceTest {
    /**
     * A new server for each test instance; stop() shuts it down after each test.
     */
    private final StudioServer server = Screens.server();
    /**
     * Today's ISO date from the default clock, used for roster dates and expected sign timestamps.
     */
    private final String today = LocalDate.now().toString();

    public AttendanceTest() throws Exception {}

    @After
    public void stop() {
        server.stop();
    }

    /** Permissions granted, the phone at the studio (sign place 1), the server's clock today at hh:mm, user logged in. */
    private void start(String user, int hour, int minute) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the location, camera, storage and phone-state permissions up front, so the
        // screens under test find them already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Mounted so that code checking the external storage state sees it as available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Only the GPS provider is enabled, and it is given a last known fix stamped with the
        // current time.
        LocationManager lm = app.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // This point is within about 10 m of signScreen's shift point (23.099994, 113.32452), so
        // signs made here count as at the place.
        here.setLatitude(23.0999);
        here.setLongitude(113.3245);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Freezes the server clock at today's hh:mm in the local zone. For example, start(..., 8,
        // 45) makes server-side sign times read 08:45:00, which is what
        // clockInFromTodaysShiftWithAPhoto expects.
        ZoneId zone = ZoneId.systemDefault();
        server.setClock(Clock.fixed(LocalDate.now().atTime(hour, minute).atZone(zone).toInstant(), zone));
        Screens.login(user);
        // Drains the queue of activities started for a result through a throwaway activity. Later
        // getNextStartedActivityForResult calls then see only starts made by the screen under
        // test.
        ShadowActivity any = shadowOf(Robolectric.buildActivity(Activity.class).get());
        while (any.getNextStartedActivityForResult() != null) ;
    }

    /** A shift today (in the seed data each employee's department has the employee's id). */
    private JsonObject roster(String employee, String rule) {
        // The department id reuses the employee id to match the seed data. The stored row is
        // returned so callers can read the id the server gave it, for example to link a sign
        // through roasterid.
        JsonObject r = new JsonObject();
        r.addProperty("employeeid", employee);
        r.addProperty("departmentid", employee);
        r.addProperty("attendances_id", rule);
        r.addProperty("roastertime", today);
        return server.insert("rosters", r);
    }

    /** Answers the camera intent the activity started last with a small JPEG. */
    private static void takePhoto(Activity activity) {
        // Takes the next start for a result and fails unless it is an image capture. The JPEG is
        // registered as the content of the EXTRA_OUTPUT uri, so reading that uri yields real image
        // bytes. RESULT_OK is then delivered with an empty intent, because the image travels
        // through the uri.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 64×48 bitmap compressed at quality 90. Only its being a valid JPEG matters.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(activity.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
    }

    /**
     * Waits until the adapter holds more than position items, scrolls there, and waits until a
     * holder is bound. Positions count from zero, so row(list, 6) needs seven items.
     * InterruptedException is rethrown as an AssertionError so row can be called inside the
     * lambdas given to Screens.await.
     */
    private static View row(RecyclerView list, int position) {
        try {
            Screens.await(() -> list.getAdapter().getItemCount() > position);
            // An off-screen position has no view holder, so the list is scrolled to it first.
            list.scrollToPosition(position);
            Screens.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clockInFromTodaysShiftWithAPhoto() throws Exception {
        // 08:45 is a quarter hour before the rule's 09:00 start shown in the row.
        start("wangfang", 8, 45);
        JsonObject roster = roster("3", "1");
        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        TextView address = attendance.findViewById(R.id.tv_address);
        // The address text is filled in from the GPS fix. Waiting for its latitude digits shows
        // the location has arrived before the row is used.
        Screens.await(() -> address.getText().toString().contains("23.09"));
        View shift = row(attendance.findViewById(R.id.recyclerView), 0);
        assertEquals("09:00", ((TextView) shift.findViewById(R.id.on_work_time)).getText().toString());
        assertEquals("the row's sign button shows its word on one line", 1, ((TextView) shift.findViewById(R.id.sign_on_work)).getLineCount());
        shift.findViewById(R.id.sign_on_work).performClick();
        // Tapping sign first asks for a photo, so this waits for the camera request before
        // answering it.
        Screens.await(() -> shadowOf(attendance).peekNextStartedActivityForResult() != null);
        takePhoto(attendance);
        SignOnWorkActivity sign = Screens.next(attendance, SignOnWorkActivity.class);
        View btn = sign.findViewById(R.id.btn);
        Screens.await(() -> btn.getVisibility() == View.VISIBLE);
        btn.performClick();
        // Waits for the sign screen to finish before reading the stored record.
        Screens.await(sign::isFinishing);
        // The single sign record must point at the roster just inserted, with type 1 and an image
        // under the upload path.
        JsonObject record = server.records("signs").get(0);
        assertEquals(StudioServer.str(roster, "id"), StudioServer.str(record, "roasterid"));
        assertEquals("1", StudioServer.str(record, "typeid"));
        assertTrue(StudioServer.str(record, "imageUrl").contains("/files/upload/yl/"));
        // Answers with RESULT_OK the next start the attendance screen made for a result. The shift
        // row should then show the sign time 08:45:00 taken from the frozen clock.
        shadowOf(attendance).receiveResult(shadowOf(attendance).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TextView signed = attendance.findViewById(R.id.recyclerView).findViewById(R.id.already_on_work);
        Screens.await(() -> signed.isShown() && signed.getText().toString().equals("已签到08:45:00"));
    }

    /** The sign screen as AttendanceActivity opens it after the photo, for wangfang's shift on rule 1, at the given latitude. */
    private SignOnWorkActivity signScreen(String title, double latitude) throws Exception {
        // Builds the intent AttendanceActivity sends after the photo. It holds a real JPEG in the
        // cache dir, the shift parsed from lenient JSON into Attendances.Attendance, a times array
        // for 17:00:00 today, and the phone position at the chosen latitude.
        JsonObject roster = roster("3", "1");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg");
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(photo));
        // The shift's latitude, longitude and distance of 500 are what the phone position is
        // checked against. roasterid ties the sign to the roster row inserted above.
        String shift = "{id:'1',type:4,starttime:'09:00',endtime:'18:00',latitude:23.099994,longitude:113.32452,distance:500,roasterid:'"
                + StudioServer.str(roster, "id") + "'}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignOnWorkActivity.class)
                .putExtra("ACTIVITY_TITLE", title)
                .putExtra("Attendance", new Gson().fromJson(shift, Attendances.Attendance.class))
                .putExtra("times", new String[]{today + " 17:00:00", today, "星期五 "})
                .putExtra("address", "影楼").putExtra("longitude", 113.3245).putExtra("latitude", latitude)
                .putExtra("imagePath", photo.getPath());
        return Robolectric.buildActivity(SignOnWorkActivity.class, intent).setup().get();
    }

    @Test
    public void signingFarFromThePlaceAsksWhyAndIsKeptAsOutside() throws Exception {
        start("wangfang", 8, 50);
        // Latitude 23.2 is about 0.1 degrees, roughly 11 km, north of the shift's point, far
        // outside it. So the screen offers the reasons for an outside sign.
        SignOnWorkActivity sign = signScreen("上班打卡", 23.2);
        View btn = sign.findViewById(R.id.btn);
        Screens.await(() -> btn.getVisibility() == View.VISIBLE);
        // arrange_group, which holds the reason choices, is visible for this outside sign.
        assertTrue(sign.findViewById(R.id.arrange_group).isShown());
        ((RadioButton) sign.findViewById(R.id.rb_out_business)).setChecked(true);
        btn.performClick();
        Screens.await(sign::isFinishing);
        JsonObject record = server.records("signs").get(0);
        // The record is kept as an on-work sign of type 1, with the chosen reason's name and
        // outside set to true. The three values are joined so one assert checks them all.
        assertEquals("1/出差/true", StudioServer.str(record, "typeid") + "/" + StudioServer.str(record, "typename") + "/" + StudioServer.str(record, "outside"));
    }

    @Test
    public void leavingEarlyAsksForAReasonAndSendsItWithTheSign() throws Exception {
        // The clock is set to 17:00, an hour before the shift's 18:00 end, with the phone at the
        // shift's point.
        start("wangfang", 17, 0);
        SignOnWorkActivity sign = signScreen("下班打卡", 23.0999);
        View btn = sign.findViewById(R.id.btn);
        Screens.await(() -> btn.getVisibility() == View.VISIBLE);
        // The first tap already stores a type-2 sign, shows a toast and reveals the reason box.
        // The second tap sends the reason.
        btn.performClick();
        EditText reason = sign.findViewById(R.id.input_reason);
        Screens.await(reason::isShown);
        assertEquals("您早退了", ShadowToast.getTextOfLatestToast());
        JsonObject record = server.records("signs").get(0);
        assertEquals("2", StudioServer.str(record, "typeid"));
        reason.setText("去外景地送样片");
        btn.performClick();
        Screens.await(sign::isFinishing);
        // The reason must land on that same sign: the server still holds exactly one sign record.
        assertEquals("去外景地送样片", StudioServer.str(record, "typecon"));
        assertEquals(1, server.records("signs").size());
    }

    @Test
    public void countsOfARuleFromTheListToOnePersonsSign() throws Exception {
        // As admin, inserts a sign at 08:50 (before the 09:00 start) for employee 3's roster, plus
        // a second roster for employee 2 with no sign.
        start("admin", 10, 0);
        JsonObject sign = new JsonObject();
        sign.addProperty("roasterid", StudioServer.str(roster("3", "1"), "id"));
        sign.addProperty("typeid", "1");
        sign.addProperty("datetime", today + " 08:50:00");
        sign.addProperty("imageUrl", server.url() + "/files/x.jpg");
        sign.addProperty("address", "影楼总店门口");
        sign.addProperty("late", false);
        sign.addProperty("outside", false);
        server.insert("signs", sign);
        roster("2", "1");
        AttendanceCountActivity count = Robolectric.buildActivity(AttendanceCountActivity.class).setup().get();
        // Row 1 of the counts list must be the rule named 门店白班. Selecting it and pressing the
        // button opens its detail.
        View rule = row(count.findViewById(R.id.recyclerView), 1);
        assertEquals("门店白班", ((TextView) rule.findViewById(R.id.department)).getText().toString());
        rule.findViewById(R.id.item).performClick();
        count.findViewById(R.id.btn).performClick();
        AttendanceCountDetailActivity detail = Screens.next(count, AttendanceCountDetailActivity.class);
        TextView tips = detail.findViewById(R.id.tab_tips);
        // Only the signed roster counts as on time, so the tab reports one person.
        Screens.await(() -> tips.getText().toString().equals("1个准时人员"));
        View person = row(detail.findViewById(R.id.recyclerView), 0);
        assertEquals("王芳", ((TextView) person.findViewById(R.id.tv_employee_name)).getText().toString());
        person.performClick();
        AttendanceCountDetailInfoActivity info = Screens.next(detail, AttendanceCountDetailInfoActivity.class);
        // The info screen shows the address and datetime of the inserted sign.
        assertEquals("影楼总店门口", ((TextView) info.findViewById(R.id.map_location)).getText().toString());
        assertEquals(today + " 08:50:00", ((TextView) info.findViewById(R.id.tv_sign_time)).getText().toString());
    }

    /** Hands the result of a finished screen to the screen that started it. */
    private static void back(Activity caller, Activity done) {
        // receiveResult looks up the request code from the intent the caller started, so this
        // works only when done was started for a result by caller. The finished screen's result
        // code and data are replayed into the caller.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    private static void pick(int... items) {
        // Idles so the dialog is showing before it is looked up.
        Screens.idle(10);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i : items) dialog.getListView().performItemClick(null, i, i);
        // A single-choice click may already close the dialog. The positive button is pressed only
        // if it is still showing, as a multi-choice list stays open.
        if (dialog.isShowing()) dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void time(View field, int hour) {
        // Opens the field's time picker, sets hour:00 and confirms, so the minutes are always
        // zero.
        field.performClick();
        Screens.idle(10);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void createARuleThroughTheEditScreenAndDeleteIt() throws Exception {
        start("admin", 10, 0);
        AttendanceManageActivity manage = Robolectric.buildActivity(AttendanceManageActivity.class).setup().get();
        TextView tips = manage.findViewById(R.id.tab_tips);
        // Waits until the two seed rules have loaded before creating a third.
        Screens.await(() -> tips.getText().toString().equals("总计2个考勤,已加载2个考勤"));
        manage.findViewById(R.id.create_attendance).performClick();
        EditAttendanceActivity edit = Screens.next(manage, EditAttendanceActivity.class);
        ((EditText) edit.findViewById(R.id.et_name)).setText("修片中班");
        edit.findViewById(R.id.tv_type).performClick();
        // Item 1 of the type list is stored as type "1", as checked below.
        pick(1);
        time(edit.findViewById(R.id.tv_start_time), 12);
        time(edit.findViewById(R.id.tv_end_time), 20);
        edit.findViewById(R.id.tv_weeks).performClick();
        // Positions 0 to 4 select five days, which come back as the weeks array checked below.
        pick(0, 1, 2, 3, 4);
        edit.findViewById(R.id.tv_location).performClick();
        // Clicking row 1's name in the place picker sets the result that back() hands to the edit
        // screen; that place's address is checked later.
        ChoiceLocationActivity places = Screens.next(edit, ChoiceLocationActivity.class);
        ((TextView) row(places.findViewById(R.id.recyclerView), 1).findViewById(R.id.tv_name)).performClick();
        back(edit, places);
        ((EditText) edit.findViewById(R.id.et_distance)).setText("200");
        edit.findViewById(R.id.btn_submit).performClick();
        Screens.await(edit::isFinishing);
        // The new rule is the third stored record, at index 2 after the two seed rules.
        JsonObject rule = server.records("attendances").get(2);
        assertEquals("1", StudioServer.str(rule, "type"));
        assertEquals("12:00", StudioServer.str(rule, "starttime"));
        assertEquals("[\"星期一\",\"星期二\",\"星期三\",\"星期四\",\"星期五\"]", rule.get("weeks").toString());
        assertEquals("影楼总店", StudioServer.str(rule, "address"));
        // Returning the edit result makes the list reload, now with three rules and the new one
        // first.
        back(manage, edit);
        Screens.await(() -> tips.getText().toString().startsWith("总计3个考勤"));
        View first = row(manage.findViewById(R.id.recyclerView), 0);
        assertEquals("修片中班", ((TextView) first.findViewById(R.id.department)).getText().toString());
        // Deleting from the list marks the stored rule with isdelete "1", and the list count drops
        // back to two.
        first.findViewById(R.id.btn_delete).performClick();
        Screens.await(() -> tips.getText().toString().startsWith("总计2个考勤"));
        assertEquals("1", StudioServer.str(rule, "isdelete"));
    }

    private ChoiceLocationActivity places(int rows) throws Exception {
        // Opens the place picker with LocationId 1. It then waits until the count text reports the
        // given number of places, which also means the list has loaded.
        ChoiceLocationActivity places = Robolectric.buildActivity(ChoiceLocationActivity.class,
                new Intent().putExtra("LocationId", "1")).setup().get();
        TextView tips = places.findViewById(R.id.tab_tips);
        Screens.await(() -> tips.getText().toString().startsWith("总计" + rows + "个考勤地点"));
        return places;
    }

    @Test
    public void addASignPlaceAtThePhonesPositionThenDeleteIt() throws Exception {
        start("admin", 10, 0);
        // The seed data has two places.
        ChoiceLocationActivity places = places(2);
        ((Toolbar) places.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_create_location, 0);
        MapActivity map = Screens.next(places, MapActivity.class);
        EditText name = map.findViewById(R.id.et_address);
        // The map screen fills the name from the phone's position. Wait until it is filled in
        // before replacing it.
        Screens.await(() -> name.getText().length() > 0);
        name.setText("婚纱街分店");
        map.findViewById(R.id.btn_submit).performClick();
        Screens.await(map::isFinishing);
        // The new place is stored third, with the longitude of the GPS fix set in start.
        JsonObject place = server.records("signplaces").get(2);
        assertEquals("113.3245", StudioServer.str(place, "longitude"));
        back(places, map);
        // After receiving the map result, the picker sets the new place as its own result.
        MapLocation.Location chosen = (MapLocation.Location) shadowOf(places).getResultIntent().getSerializableExtra("location");
        assertEquals("婚纱街分店", chosen.getAddress());
        places = places(3);
        // Row 0 is now the new place. Its look button opens the map, and submitting there deletes
        // it, so the count returns to 2 and the record gets isdelete "1".
        row(places.findViewById(R.id.recyclerView), 0).findViewById(R.id.btn_look).performClick();
        map = Screens.next(places, MapActivity.class);
        map.findViewById(R.id.btn_submit).performClick();
        Screens.await(map::isFinishing);
        back(places, map);
        TextView tips = places.findViewById(R.id.tab_tips);
        Screens.await(() -> tips.getText().toString().startsWith("总计2个考勤地点"));
        assertEquals("1", StudioServer.str(place, "isdelete"));
    }

    @Test
    public void aPlaceThatARuleUsesIsNotDeleted() throws Exception {
        start("admin", 10, 0);
        ChoiceLocationActivity places = places(2);
        // Row 0 is a seed place that a rule uses (stored at index 1). Submitting from its map must
        // show the toast, keep the map open and leave the record without isdelete.
        row(places.findViewById(R.id.recyclerView), 0).findViewById(R.id.btn_look).performClick();
        MapActivity map = Screens.next(places, MapActivity.class);
        map.findViewById(R.id.btn_submit).performClick();
        Screens.await(() -> "有考勤正在使用这个地点".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!map.isFinishing() && !server.records("signplaces").get(1).has("isdelete"));
    }

    @Test
    public void rosterAPersonOnSundayFromTheAttendanceMenu() throws Exception {
        start("admin", 10, 0);
        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        Toolbar toolbar = attendance.findViewById(R.id.toolbar);
        // The arrange item appears once the menu has loaded for the admin.
        Screens.await(() -> toolbar.getMenu().findItem(R.id.action_arrange) != null);
        // opening the overflow keeps each entry once
        toolbar.showOverflowMenu();
        Screens.idle(100);
        assertEquals(3, toolbar.getMenu().size());
        toolbar.getMenu().performIdentifierAction(R.id.action_arrange, 0);
        AttendanceArrangeActivity arrange = Screens.next(attendance, AttendanceArrangeActivity.class);
        arrange.findViewById(R.id.tv_department).performClick();
        ChoiceDepartmentActivity departments = Screens.next(arrange, ChoiceDepartmentActivity.class);
        ListView list = departments.findViewById(R.id.listView);
        // Item 2 of the department list must be 摄影部, as checked after the result comes back.
        list.performItemClick(list.getChildAt(2), 2, 2);
        departments.findViewById(R.id.btn_submit).performClick();
        back(arrange, departments);
        assertEquals("摄影部", ((TextView) arrange.findViewById(R.id.tv_department)).getText().toString());
        RecyclerView days = arrange.findViewById(R.id.recyclerView);
        // Row 6, counting from 0, is the last day of the week. Its date text is what the new
        // roster row must carry.
        View sunday = row(days, 6);
        String date = ((TextView) sunday.findViewById(R.id.monday_date)).getText().toString();
        sunday.performClick();
        AttendanceArrangeWeekActivity week = Screens.next(arrange, AttendanceArrangeWeekActivity.class);
        // Row 1 is employee 3. Marking normal_shift and saving writes one roster with rule 1 for
        // the Sunday date.
        View wangfang = row(week.findViewById(R.id.recyclerView), 1);
        assertEquals("王芳", ((TextView) wangfang.findViewById(R.id.tv_employee)).getText().toString());
        wangfang.findViewById(R.id.normal_shift).performClick();
        week.findViewById(R.id.btn).performClick();
        Screens.await(week::isFinishing);
        JsonObject roster = server.records("rosters").get(0);
        assertEquals(date + "/3/1", StudioServer.str(roster, "roastertime") + "/" + StudioServer.str(roster, "employeeid")
                + "/" + StudioServer.str(roster, "attendances_id"));
        back(arrange, week);
        // The row is looked up again on each poll, because after the result the list rebinds and
        // the earlier view may not hold that row.
        Screens.await(() -> ((TextView) row(days, 6).findViewById(R.id.normal_shift)).getText().toString().equals("正常:\t1人"));
    }

    @Test
    public void editingARuleKeepsWhatWasNotChanged() throws Exception {
        start("admin", 10, 0);
        AttendanceManageActivity manage = Robolectric.buildActivity(AttendanceManageActivity.class).setup().get();
        // Row 0 opens the second stored rule (index 1) in the edit form, filled with its saved
        // values.
        row(manage.findViewById(R.id.recyclerView), 0).findViewById(R.id.swipe_container).performClick();
        EditAttendanceActivity edit = Screens.next(manage, EditAttendanceActivity.class);
        assertEquals("星期六,星期日", ((TextView) edit.findViewById(R.id.tv_weeks)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("外景早班(夏)");
        edit.findViewById(R.id.btn_submit).performClick();
        Screens.await(edit::isFinishing);
        JsonObject rule = server.records("attendances").get(1);
        // Only the name was changed. Type 0, start 07:00, sign place 2 and the weekend days must
        // carry over from the loaded rule.
        assertEquals("外景早班(夏)/0/07:00/2", StudioServer.str(rule, "name") + "/" + StudioServer.str(rule, "type") + "/"
                + StudioServer.str(rule, "starttime") + "/" + StudioServer.str(rule, "signplace_id"));
        assertEquals("[\"星期六\",\"星期日\"]", rule.get("weeks").toString());
    }

    @Test
    public void staffCountsShowOnlyTheirOwnDepartment() throws Exception {
        // The staff user at 10:00, with rosters for employees 3 and 2, neither of them signed.
        start("wangfang", 10, 0);
        roster("3", "1");
        roster("2", "1");
        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        Toolbar toolbar = attendance.findViewById(R.id.toolbar);
        Screens.await(() -> toolbar.getMenu().findItem(R.id.action_count) != null);
        // Staff get a single menu item: the counts.
        assertEquals(1, toolbar.getMenu().size());
        toolbar.getMenu().performIdentifierAction(R.id.action_count, 0);
        AttendanceCountDetailActivity detail = Screens.next(attendance, AttendanceCountDetailActivity.class);
        TextView tips = detail.findViewById(R.id.tab_tips);
        Screens.await(() -> tips.getText().toString().equals("0个准时人员"));
        ViewGroup tabs = detail.findViewById(R.id.tabs_second);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        Screens.await(() -> tips.getText().toString().equals("1个未签到人员"));
        View person = row(detail.findViewById(R.id.recyclerView), 0);
        assertEquals("王芳", ((TextView) person.findViewById(R.id.tv_employee_name)).getText().toString());
    }

    @Test
    public void aRuleWithoutPlaceIsNotSent() throws Exception {
        start("admin", 10, 0);
        // paramsIntent with a null rule opens the create form. No place is chosen before
        // submitting.
        EditAttendanceActivity edit = Robolectric.buildActivity(EditAttendanceActivity.class,
                EditAttendanceActivity.paramsIntent(RuntimeEnvironment.getApplication(), R.string.create_attendance, null)).setup().get();
        ((EditText) edit.findViewById(R.id.et_name)).setText("夜班");
        edit.findViewById(R.id.tv_type).performClick();
        pick(3);
        time(edit.findViewById(R.id.tv_start_time), 20);
        time(edit.findViewById(R.id.tv_end_time), 23);
        edit.findViewById(R.id.tv_weeks).performClick();
        pick(5);
        ((EditText) edit.findViewById(R.id.et_distance)).setText("100");
        edit.findViewById(R.id.btn_submit).performClick();
        // Idles so any request can finish. The form must stay open with the toast, and the server
        // still holds only the two seed rules.
        Screens.idle(1500);
        assertEquals("请填写完整的考勤信息", ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing() && server.records("attendances").size() == 2);
    }
}
