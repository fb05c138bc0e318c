package net.jaltemex.simplestudiomanager.ui.activity.photography;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.LocalDate;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.widget.model.DateModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the photography and work-queue tests: screen text, popups, dialogs, results. */
public final class Ui {
    private Ui() {}

    public static final String TODAY = LocalDate.now().toString();

    /** All texts shown under the view, one per line. */
    public static String text(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    public static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    /** The visible view under root showing exactly this text (the first one). */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = find(((ViewGroup) root).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Waits for the text on the activity's screen, then clicks the view showing it. */
    public static void click(Activity a, String text) throws Exception {
        try { Screens.await(() -> find(a.getWindow().getDecorView(), text) != null); } catch (AssertionError e) { System.out.println("SCREEN:\n" + text(a)); throw e; }
        find(a.getWindow().getDecorView(), text).performClick();
    }

    /** Clicks the item (of a grid or list) that shows the text. */
    public static void clickItem(Activity a, String text) throws Exception {
        click(a, text);
        View cell = find(a.getWindow().getDecorView(), text);
        while (!(cell.getParent() instanceof AdapterView)) cell = (View) cell.getParent();
        AdapterView<?> grid = (AdapterView<?>) cell.getParent();
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, position);
    }

    /** Clicks the view showing the text inside the list row that shows rowText. */
    public static void clickIn(Activity a, String rowText, String text) throws Exception {
        click(a, rowText);
        View row = find(a.getWindow().getDecorView(), rowText);
        while (find(row, text) == null) row = (View) row.getParent();
        find(row, text).performClick();
    }

    public static void waitFor(Activity a, String text) throws Exception {
        try { Screens.await(() -> text(a).contains(text)); } catch (AssertionError e) { System.out.println("SCREEN:\n" + text(a)); throw e; }
    }

    /** Picks the row of the list in the popup shown last (a pick list). */
    public static void pick(int position) throws Exception {
        Screens.await(() -> popup() != null && popup().isShowing());
        PopupWindow popup = popup();
        AbsListView list = list(popup.getContentView());
        list.performItemClick(null, position, position);
    }

    /** The texts of the popup shown last. */
    public static String popupText() throws Exception {
        Screens.await(() -> popup() != null && popup().isShowing());
        Screens.idle(100);
        return text(popup().getContentView());
    }

    /** Clicks the row of the popup shown last that shows the text (the row's clickable parent). */
    public static void clickInPopup(String text) throws Exception {
        Screens.await(() -> popup() != null && popup().isShowing() && find(popup().getContentView(), text) != null);
        View v = find(popup().getContentView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static AbsListView list(View v) {
        if (v instanceof AbsListView) return (AbsListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AbsListView l = list(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    /** Types into the edit box of the dialog shown last (if any) and presses its positive button. */
    public static void confirm(String input) throws Exception {
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        if (input != null) ((EditText) find(d.getWindow().getDecorView())).setText(input);
        if (d instanceof AlertDialog) ((AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
    }

    /** The showing dialog that holds the view (waits for it). */
    public static Dialog dialogWith(int id) throws Exception {
        Screens.await(() -> showingWith(id) != null);
        return showingWith(id);
    }

    private static Dialog showingWith(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        return null;
    }

    /** Sets the date picker dialog shown last to the date and presses its positive button. */
    public static void pickDate(int year, int month, int day) throws Exception {
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month - 1, day);
        confirm(null);
    }

    private static View find(View v) {
        if (v instanceof EditText) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        return null;
    }

    /** Waits for the screen the given one starts (after a reply), then starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Screens.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Screens.next(from, expected);
    }

    /** Waits for the month calendar and turns it to the date's month. */
    public static void showMonth(Activity a, LocalDate date) throws Exception {
        Screens.await(() -> a.findViewById(R.id.gridView) != null);
        if (date.getMonthValue() != LocalDate.now().getMonthValue()) a.findViewById(R.id.nextMonth).performClick();
    }

    /** The texts of the date's cell in the calendar's grid ("" while not shown). */
    public static String cellText(Activity a, LocalDate date) {
        View cell = cell(a, date);
        return cell == null ? "" : text(cell);
    }

    public static View cell(Activity a, LocalDate date) {
        GridView grid = a.findViewById(R.id.gridView);
        for (int i = 0; grid != null && i < grid.getCount(); i++)
            if (((DateModel) grid.getItemAtPosition(i)).getDate().equals(date.toString()))
                return grid.getChildAt(i - grid.getFirstVisiblePosition());
        return null;
    }

    public static void clickCell(View cell) {
        GridView grid = (GridView) cell.getParent();
        int i = grid.getPositionForView(cell);
        grid.performItemClick(cell, i, i);
    }

    /** Clicks the date's cell of the month calendar. */
    public static void clickDay(Activity a, LocalDate date) throws Exception {
        showMonth(a, date);
        Screens.await(() -> !cellText(a, date).isEmpty());
        clickCell(cell(a, date));
    }

    /** Opens the photography board (全部待拍摄订单) and searches it for the keyword, once its start list has come. */
    public static ShootingManageActivity searchBoard(String keyword) throws Exception {
        ShootingManageActivity board = Robolectric.buildActivity(ShootingManageActivity.class).setup().get();
        Screens.settle();
        board.mInputKeyword.setText(keyword);
        board.mBtnSearch.performClick();
        Screens.settle();
        return board;
    }

    /**
     * Searches the board for the one order, whose row shows its level, and plans a session from the row's 安排拍照
     * at that level, dated today at the first area; the plan screen is returned before its 提交.
     */
    public static PlanCalendarActivity planToday(String keyword, String level) throws Exception {
        ShootingManageActivity board = searchBoard(keyword);
        waitFor(board, "拍摄等级:\t" + level);
        click(board, "安排拍照");
        PlanCalendarActivity plan = Screens.next(board, PlanCalendarActivity.class);
        waitFor(plan, level);
        plan.mRlPhotoDate.performClick();
        ArrangeScheduleActivity arrange = Screens.next(plan, ArrangeScheduleActivity.class);
        clickItem(arrange, "今天");
        pick(1);
        confirm(null);
        back(plan, arrange.getIntent(), arrange);
        return plan;
    }

    /** Hands the result of a finished screen to the screen that started it for a result. */
    public static void back(Activity parent, Intent started, Activity child) {
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Screens.idle(100);
    }
}
