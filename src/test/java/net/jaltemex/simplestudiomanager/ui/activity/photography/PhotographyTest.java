package net.jaltemex.simplestudiomanager.ui.activity.photography;

import static net.jaltemex.simplestudiomanager.ui.activity.photography.Ui.TODAY;
import static net.jaltemex.studioserver.StudioServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.Screens;
import net.jaltemex.studioserver.StudioServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Photography scheduling (issue 13): board, sessions, dates, dispatch, control table, calendars. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class PhotographyTest {
    private final StudioServer server = Screens.server();

    public PhotographyTest() throws Exception {}

    @After
    public void stop() {
        server.stop();
    }

    private List<JsonObject> sessions(String orderid) {
        return server.where("repeatphotoes", "orderid", orderid);
    }

    @Test
    public void boardFiltersByLevelTabAndKeyword() throws Exception {
        Screens.login("admin");
        ShootingManageActivity board = Robolectric.buildActivity(ShootingManageActivity.class).setup().get();
        Ui.waitFor(board, "XG20181001");
        assertTrue(Ui.text(board).contains("XG20181002"));
        board.mTabsSecond.selectTab(2, true);
        Screens.await(() -> !Ui.text(board).contains("XG20181001") && Ui.text(board).contains("XG20181002"));
        board.mTabsSecond.selectTab(0, true);
        board.mInputKeyword.setText("林晓");
        board.mBtnSearch.performClick();
        Screens.await(() -> !Ui.text(board).contains("XG20181002") && Ui.text(board).contains("XG20181001"));
    }

    @Test
    public void planASessionWithDateSlotAndCounts() throws Exception {
        Screens.login("admin");
        ShootingManageActivity board = Robolectric.buildActivity(ShootingManageActivity.class).setup().get();
        Ui.waitFor(board, "XG20181001");
        board.mInputKeyword.setText("XG20181001");
        board.mBtnSearch.performClick();
        Screens.await(() -> !Ui.text(board).contains("XG20181002"));
        Ui.click(board, "安排拍照");
        PlanCalendarActivity plan = Screens.next(board, PlanCalendarActivity.class);
        Ui.waitFor(plan, "普通级");
        plan.mEtPlanPhotoNumber.setText("100");
        plan.mInputRemark.setText("多拍外景");
        plan.mRlPhotoDate.performClick();
        ArrangeScheduleActivity arrange = Screens.next(plan, ArrangeScheduleActivity.class);
        Ui.clickItem(arrange, "今天");
        Ui.pick(1);
        Ui.confirm(null);
        Ui.back(plan, arrange.getIntent(), arrange);
        assertEquals(TODAY, plan.mPhotoDate.getText().toString());
        plan.mBtnSubmit.performClick();
        Screens.await(() -> sessions("1301").size() == 1);
        JsonObject rp = sessions("1301").get(0);
        assertEquals(TODAY, str(rp, "photodate"));
        assertEquals("1", str(rp, "arriveareaid"));
        assertEquals("100", str(rp, "planphotos"));
        Ui.waitFor(plan, "第1次拍摄");
        assertEquals(TODAY, str(server.find("orders", "orderid", "1301"), "photodate"));
    }
}
