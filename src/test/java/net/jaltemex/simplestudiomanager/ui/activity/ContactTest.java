/*
 * Checks the contacts page of the main screen and the employee picker, each against its own
 * StudioServer. The first test inserts an employee, filters the contact list by text and by
 * department, opens the employee card, and checks the dial and SMS intents it fires. The second
 * opens the picker with a title and an EMPLOYEE_ID, picks a row by name, and checks what comes
 * back in the result. row scrolls before reading a holder, because
 * findViewHolderForAdapterPosition only finds positions that have been laid out.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.ui.activity.process.ChoiceEmployeeActivity;
import net.jaltemex.simplestudiomanager.ui.login.AccountTest;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Company contacts, an employee's card with dial / SMS, and picking an employee for a form. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    private final StudioServer server = Screens.server();

    public ContactTest() throws Exception {}

    @After
    public void stop() {
        server.stop();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.idle(10);
        // If the position still has no holder after scrolling, this throws a NullPointerException
        // and the test fails at that row.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void contactsByDepartmentAndSearchThenDialAndText() throws Exception {
        Screens.login("admin");
        // An extra employee in department 3 with an empty imgsrc. The list below waits for 5
        // entries, so this insert counts toward them.
        JsonObject hired = new JsonObject();
        hired.addProperty("shopid", "1");
        hired.addProperty("departmentid", "3");
        hired.addProperty("name", "孙丽");
        hired.addProperty("phone", "13800138005");
        hired.addProperty("imgsrc", "");
        hired.addProperty("birthday", "1995-01-02");
        server.insert("employees", hired);
        MainActivity main = AccountTest.startMain();
        main.findViewById(R.id.rb_contact).performClick();
        // Pager item 1 is the contacts page, the same index the rb_contact tab selects. Its view
        // exists only once the tab click above has made the fragment create it.
        View page = ((MainActivity.FragmentAdapter) ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter()).getItem(1).getView();
        RecyclerView list = page.findViewById(R.id.dragRecyclerView);
        Screens.await(() -> list.getAdapter().getItemCount() == 5);
        ((EditText) page.findViewById(R.id.et_contact_search)).setText("王");
        // The text filter cuts the list to one row. Clearing the field restores the full list
        // before filtering by department.
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) page.findViewById(R.id.et_contact_search)).setText("");

        ((Toolbar) page.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_right_fragment, 0);
        RecyclerView departments = page.findViewById(R.id.departmentView);
        // A department label is its name, a tab, then the member count in parentheses. The
        // department at row 3 has 2 members, which the click below leaves listed.
        assertEquals("摄影部\t(2)", ((TextView) row(departments, 3).findViewById(R.id.department)).getText().toString());
        row(departments, 3).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) page.findViewById(R.id.et_contact_search)).setText("sun");
        // A Latin query still narrows the department's two contacts to one, and that row opens the
        // card.
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();

        EmployeeInfoActivity info = Screens.next(main, EmployeeInfoActivity.class);
        assertEquals("孙丽", ((TextView) info.findViewById(R.id.employee_name)).getText().toString());
        info.findViewById(R.id.call_employee).performClick();
        Screens.idle(10);
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Dial uses ACTION_DIAL with a tel: URI built from the inserted employee's phone, so no
        // call permission is involved.
        assertEquals("tel:13800138005", dial.getDataString());
        info.findViewById(R.id.send_department_sms).performClick();
        Screens.idle(10);
        Intent sms = shadowOf(info).getNextStartedActivity();
        // The SMS button targets a number other than the employee's own phone and fills sms_body
        // with a fixed greeting.
        assertEquals("smsto:02088886603", sms.getDataString());
        assertEquals("你好,我是陈志远,我正在使用影楼大管家", sms.getStringExtra("sms_body"));
    }

    @Test
    public void picksAnEmployeeForTheForm() throws Exception {
        Screens.login("admin");
        // The title is echoed back in the result. EMPLOYEE_ID "3" is passed in, yet the picked id
        // checked below is "4".
        Intent intent = new Intent().putExtra("ACTIVITY_TITLE", "选择介绍人").putExtra("EMPLOYEE_ID", "3");
        intent.setClassName("net.jaltemex.simplestudiomanager", ChoiceEmployeeActivity.class.getName());
        ChoiceEmployeeActivity pick = Robolectric.buildActivity(ChoiceEmployeeActivity.class, intent).setup().get();
        RecyclerView list = pick.findViewById(R.id.recyclerView);
        // The picker lists 4 employees. Rows are matched by name because their order is not
        // asserted; if no name matches, zhao stays -1 and row fails.
        Screens.await(() -> list.getAdapter().getItemCount() == 4);
        int zhao = -1;
        for (int i = 0; i < 4; i++)
            if ("赵磊".equals(((TextView) row(list, i).findViewById(R.id.tv_person_name)).getText().toString())) zhao = i;
        row(list, zhao).performClick();
        Screens.idle(10);
        pick.findViewById(R.id.btn).performClick();
        Screens.idle(10); // lets butterknife's click debounce (shared by every screen) reset
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        Intent result = shadowOf(pick).getResultIntent();
        // The chosen employee comes back as a Parcelable under EMPLOYEE.
        assertEquals("4", ((Employee) result.getParcelableExtra("EMPLOYEE")).getId());
        assertEquals("选择介绍人", result.getStringExtra("ACTIVITY_TITLE"));
    }
}
