/*
 * Covers the messages inbox and message detail, the notice list and detail, and sending a notice,
 * each against its own StudioServer. The constructor resets the database helper's singleton before
 * any screen runs. page taps a tab and returns that pager item's view, and row scrolls and idles
 * before reading a holder. One test follows a message through to its work queue, one sends and
 * then reads a notice, and one checks that a user without the right gets no write action and that
 * empty content is refused.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.simplestudiomanager.ui.activity.notice.NoticeInfoActivity;
import net.jaltemex.simplestudiomanager.ui.activity.notice.NoticeListActivity;
import net.jaltemex.simplestudiomanager.ui.activity.notice.SendNoticeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.sculpt.ForeEndManageActivity;
import net.jaltemex.simplestudiomanager.ui.login.AccountTest;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The messages inbox and a message's detail; the notice list, a notice, and sending one. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private final StudioServer server = Screens.server();

    public NoticeTest() throws Exception {
        // the notice cache is a process-wide helper; each test has a new app and database
        java.lang.reflect.Field helper = net.jaltemex.simplestudiomanager.utils.DBHelperUtil.class.getDeclaredField("sInstance");
        // The field is looked up with getDeclaredField, so setAccessible lets the test write it
        // whatever its access. A static field takes null as its target.
        helper.setAccessible(true);
        helper.set(null, null);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View page(MainActivity main, int tab, int index) {
        main.findViewById(tab).performClick();
        Screens.idle(10);
        return ((MainActivity.FragmentAdapter) ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter()).getItem(index).getView();
    }

    @Test
    public void messageOpensItsWorkQueue() throws Exception {
        Screens.login("wangfang");
        MainActivity main = AccountTest.startMain();
        RecyclerView list = page(main, R.id.rb_message, 2).findViewById(R.id.dragRecyclerView);
        // At least two messages must load. Row 0 is the one the test then expects to be marked
        // read on the server.
        Screens.await(() -> list.getAdapter().getItemCount() >= 2);
        row(list, 0).performClick();
        MessageInfoActivity info = Screens.next(main, MessageInfoActivity.class);
        // Opening the detail marks that message read on the server. The short idle lets the detail
        // finish loading before its button is tapped.
        Screens.await(() -> "1".equals(StudioServer.str(server.find("messages", "id", "3"), "isread")));
        Screens.idle(100);
        info.findViewById(R.id.detail_button).performClick();
        Intent queue = shadowOf(info).getNextStartedActivity();
        assertEquals(ForeEndManageActivity.class.getName(), queue.getComponent().getClassName());
        assertEquals(R.string.photographer, queue.getIntExtra("ACTIVITY_TITLE", 0));
        // The detail button hands on the order id and a photographer title to the queue screen.
        assertEquals("XG20180901", queue.getStringExtra("ORDER_ID"));
        // Robolectric only records the start, so the queue screen is built from that intent and
        // waited on until the expected name shows.
        ForeEndManageActivity shots = Robolectric.buildActivity(ForeEndManageActivity.class, queue).setup().get();
        net.jaltemex.simplestudiomanager.ui.activity.photography.Ui.waitFor(shots, "孙丽");
    }

    @Test
    public void sendsANoticeAndReadsIt() throws Exception {
        Screens.login("admin");
        MainActivity main = AccountTest.startMain();
        // Pager item 3 is the function page, and its notice entry opens the notice list.
        page(main, R.id.rb_function, 3).findViewById(R.id.notice).performClick();
        Screens.idle(10);
        NoticeListActivity notices = Screens.next(main, NoticeListActivity.class);
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        Screens.await(() -> list.getAdapter().getItemCount() >= 2);
        ((android.support.v7.widget.Toolbar) notices.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_write_notice, 0);
        // The write screen is started for a result, and its intent is reused below both to build
        // it and to route the result back.
        ShadowActivity.IntentForResult write = shadowOf(notices).getNextStartedActivityForResult();
        SendNoticeActivity send = Robolectric.buildActivity(SendNoticeActivity.class, write.intent).setup().get();
        ((EditText) send.findViewById(R.id.input_title)).setText("周末团建");
        ((EditText) send.findViewById(R.id.input_content)).setText("本周六上午九点在门店集合。");
        send.findViewById(R.id.fab).performClick();
        // A successful send finishes the write screen, and the notice can then be found on the
        // server by its title.
        Screens.await(send::isFinishing);
        assertEquals("本周六上午九点在门店集合。", StudioServer.str(server.find("notices", "title", "周末团建"), "content"));
        // Passing back the write screen's result code makes the list reload, with the new notice
        // at row 0.
        shadowOf(notices).receiveResult(write.intent, shadowOf(send).getResultCode(), null);
        Screens.await(() -> "周末团建".equals(((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString()));
        row(list, 0).performClick();
        NoticeInfoActivity info = Screens.next(notices, NoticeInfoActivity.class);
        Screens.await(() -> "周末团建".equals(((TextView) info.findViewById(R.id.tv_notice_title)).getText().toString()));
        // The detail shows the sender's display name as its creator.
        assertEquals("陈志远", ((TextView) info.findViewById(R.id.tv_creator)).getText().toString());
    }

    @Test
    public void onlyAllowedUsersMaySendAndNotEmpty() throws Exception {
        Screens.login("wangfang");
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        Screens.await(() -> list.getAdapter().getItemCount() >= 2);
        // For this user the toolbar has no write action at all, so findItem returns null.
        assertNull(((android.support.v7.widget.Toolbar) notices.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_write_notice));
        // Opened directly, the write screen still validates input: a title with no content gives a
        // toast and nothing is sent.
        SendNoticeActivity send = Robolectric.buildActivity(SendNoticeActivity.class).setup().get();
        ((EditText) send.findViewById(R.id.input_title)).setText("周末团建");
        send.findViewById(R.id.fab).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // The long idle gives any request that was sent anyway time to reach the server, so the
        // null check below means something.
        Screens.idle(1500);
        assertNull(server.find("notices", "title", "周末团建"));
    }
}
