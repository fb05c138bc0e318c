/*
 * Walks the approval hub under Robolectric against a per-test StudioServer. It opens the
 * application list and one application's detail, then builds a new process by choosing one
 * approver and the business type, and checks the page that follows. Each load is awaited through a
 * tip text or a child count before any view is tapped. The employee pick result is handed back to
 * the editor by hand.
 */
package net.jaltemex.simplestudiomanager.process;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.ui.activity.process.ApplyProcessActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ApplyProcessDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ChoiceEmployeeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.EditProcessActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ProcessActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ProcessGroupActivity;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The approval hub and its pages (the app has no approval requests of its own yet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ProcessTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server, which stop() shuts
     * down afterwards.
     */
    private final StudioServer server = Screens.server();

    public ProcessTest() throws Exception {}

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void hubOpensApplicationsAndANewProcessWithAnApprover() throws Exception {
        Screens.login("admin");
        ProcessActivity hub = Robolectric.buildActivity(ProcessActivity.class).setup().get();
        TextView tips = hub.findViewById(R.id.tab_tips);
        // The hub and the apply list both show the same loaded tip, used as the sign that loading
        // finished before tapping.
        Screens.await(() -> tips.getText().toString().equals("加载成功,2个考勤地点"));
        hub.findViewById(R.id.tv_apply).performClick();
        ApplyProcessActivity apply = Screens.next(hub, ApplyProcessActivity.class);
        TextView applyTips = apply.findViewById(R.id.tab_tips);
        Screens.await(() -> applyTips.getText().toString().equals("加载成功,2个考勤地点"));
        ((RecyclerView) apply.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Screens.next(apply, ApplyProcessDetailActivity.class);
        hub.findViewById(R.id.tv_create_process).performClick();
        EditProcessActivity edit = Screens.next(hub, EditProcessActivity.class);
        edit.findViewById(R.id.bt_add_approve).performClick();
        ChoiceEmployeeActivity choice = Screens.next(edit, ChoiceEmployeeActivity.class);
        RecyclerView people = choice.findViewById(R.id.recyclerView);
        // Waits for at least two rows, because the employee picked is the second row at index 1.
        Screens.await(() -> people.getChildCount() > 1);
        people.getChildAt(1).performClick();
        choice.findViewById(R.id.btn).performClick();
        // The chosen employee returns to the editor only because the choice screen's result is
        // passed on here by hand.
        shadowOf(edit).receiveResult(choice.getIntent(), shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        ListView approvers = edit.findViewById(R.id.process_list);
        // Exactly one approver row shows that the single pick was added once.
        Screens.await(() -> approvers.getChildCount() == 1);
        assertEquals("刘霞", ((TextView) approvers.getChildAt(0).findViewById(R.id.tv_employee_name)).getText().toString());
        ((RadioButton) edit.findViewById(R.id.rb_business)).setChecked(true);
        edit.findViewById(R.id.btn_single).performClick();
        ProcessGroupActivity group = Screens.next(edit, ProcessGroupActivity.class);
        assertEquals("出差理由", ((TextView) group.findViewById(R.id.tv_reason_describe)).getText().toString());
        assertEquals(View.VISIBLE, group.findViewById(R.id.business_block).getVisibility());
        assertEquals(View.GONE, group.findViewById(R.id.overtime_block).getVisibility());
    }
}
