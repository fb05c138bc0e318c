/*
 * Shows how many customer ratings fall into each level, as counts and percentage bars, for a
 * chosen period and comment filter, and opens CustomerManageActivity for a tapped level. onCreate
 * binds views, selects oneWeek and all as defaults and fetches once, and any later change in
 * either RadioGroup fetches again. obtainComment sends the hint text of the two selected buttons
 * as parameters. On success, updateSatisfy labels the rows for either a five-star or a
 * satisfaction scheme and fills them. The response also sets mIsallowcallphone and the remark type
 * kept as item3's tag, and both are passed on when a row is tapped.
 */
package net.jaltemex.simplestudiomanager.ui.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.SatisfyCommon;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

public class CustomerCommentActivity extends BaseActivity {

    @Bind(R.id.one_week)
    RadioButton oneWeek;
    @Bind(R.id.date_group)
    RadioGroup dateGroup;
    @Bind(R.id.all)
    RadioButton all;
    @Bind(R.id.comment_group)
    RadioGroup commentGroup;
    @Bind(R.id.bottom_progress_frame)
    FrameLayout bottomProgressFrame;
    /**
     * The selected date and comment buttons; each one's hint text is the numeric value sent to the
     * server and parsed with Integer.valueOf when a row is tapped, so a non-numeric hint throws
     * NumberFormatException there.
     */
    private RadioButton mDateButton;
    private RadioButton mCommentButton;
    @Bind(R.id.very_satisfy_progress)
    ProgressBar verySatisfyProgress;
    @Bind(R.id.satisfy_progress)
    ProgressBar satisfyProgress;
    @Bind(R.id.not_satisfy_progress)
    ProgressBar notSatisfyProgress;
    @Bind(R.id.very_satisfy_count)
    TextView verySatisfyCount;
    @Bind(R.id.satisfy_count)
    TextView satisfyCount;
    @Bind(R.id.not_satisfy_count)
    TextView notSatisfyCount;
    @Bind(R.id.five_star_progress)
    ProgressBar fiveStarProgress;
    @Bind(R.id.five_star_count)
    TextView fiveStarCount;
    @Bind(R.id.four_star_progress)
    ProgressBar fourStarProgress;
    @Bind(R.id.four_star_count)
    TextView fourStarCount;
    @Bind(R.id.item5)
    TextView item5;
    @Bind(R.id.item4)
    TextView item4;
    @Bind(R.id.item3)
    TextView item3;
    @Bind(R.id.item2)
    TextView item2;
    @Bind(R.id.item1)
    TextView item1;
    @Bind(R.id.ll_five_star)
    LinearLayout llFiveStar;
    @Bind(R.id.ll_four_star)
    LinearLayout llFourStar;
    private GsonRequest mGsonRequest;
    /**
     * Copied from the last successful response and forwarded in the intent; it stays 0 until a
     * response with code 1 arrives.
     */
    private int mIsallowcallphone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_comment, R.string.evaluate_manage);
        // Binding must come before initView, which reads oneWeek and all and would otherwise see
        // null.
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    private void initView() {
        mGsonRequest = new GsonRequest(mContext);
        // Seeding the selection here lets the first request run without waiting for a check-change
        // event.
        mDateButton = oneWeek;
        mCommentButton = all;
        obtainComment();
    }

    private void addListener() {
        dateGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The lookup is scoped to the group that fired the event, so the button is found by
            // the checked id given in that event.
            mDateButton = (RadioButton) group.findViewById(checkedId);
            Log.i(TAG, "mDateButton:" + mDateButton.getText().toString());
            obtainComment();
        });
        commentGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mCommentButton = (RadioButton) group.findViewById(checkedId);
            obtainComment();
        });
    }

    @OnClick({R.id.ll_four_star, R.id.ll_five_star, R.id.ll_very_satisfy, R.id.ll_satisfy, R.id.ll_not_satisfy})
    public void OnCLick(View view) {
        switch (view.getId()) {
            case R.id.ll_four_star:
            case R.id.ll_five_star:
            case R.id.ll_very_satisfy:
            case R.id.ll_satisfy:
            case R.id.ll_not_satisfy:
                // ll is the tapped row; its tag holds the satisfaction level as text, for example
                // a tag of "2" becomes the extra satisfaction=2.
                LinearLayout ll= (LinearLayout) findViewById(view.getId());
                Intent intent = new Intent(mContext, CustomerManageActivity.class);
                intent.putExtra("date", Integer.valueOf(mDateButton.getHint().toString()));
                intent.putExtra("type", Integer.valueOf(mCommentButton.getHint().toString()));
                intent.putExtra("satisfaction",Integer.valueOf(ll.getTag().toString()));
                intent.putExtra("mIsallowcallphone",mIsallowcallphone);
                // item3's tag holds the remark type and is set only in updateSatisfy. Until a
                // successful response arrives, the tag is unset and the tap is ignored.
                if (item3.getTag() == null) {
                    break;
                }
                intent.putExtra("tag",Integer.valueOf(item3.getTag().toString()));
                startActivity(intent);
                break;
        }
    }

    private void obtainComment() {
        // The progress frame stays shown until a reply arrives. It is hidden with GONE on success
        // or failure, but with INVISIBLE when the server returns an error code.
        bottomProgressFrame.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("weeks", mDateButton.getHint().toString());
        params.put("type", mCommentButton.getHint().toString());
        mGsonRequest.function("https://erp.studio.example/index.php?g=Cgapiz&m=remark&a=remarkcount", params,
                SatisfyCommon.class, new CallBack<SatisfyCommon>() {
            @Override
            public void onResponse(SatisfyCommon satisfyCommon) {
                // Only code 1 counts as success. Any other code shows the server message and
                // leaves the rows as they were.
                if (satisfyCommon.getCode() == 1) {
                    mIsallowcallphone = satisfyCommon.getIsallowcallphone();
                    bottomProgressFrame.setVisibility(View.GONE);
                    updateSatisfy(satisfyCommon.getShopRemarktype(), satisfyCommon.getResult());
                } else {
                    showToast(satisfyCommon.getMessage());
                    bottomProgressFrame.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(String error) {
                bottomProgressFrame.setVisibility(View.GONE);
                showToast(error);
            }
        });
    }

    /**
     * customerCommentCount is indexed from the lowest level at 0 upward. Index 4 is read only in
     * the five-star scheme (ShopRemarktype 1), so the array needs five entries there and four
     * otherwise.
     */
    private void updateSatisfy(int ShopRemarktype, int[] customerCommentCount) {
        // This four-entry total is the divisor for the satisfaction scheme; the five-star branch
        // replaces it.
        int total = customerCommentCount[0] + customerCommentCount[1] + customerCommentCount[2] + customerCommentCount[3];
        // Storing the scheme on item3 lets OnCLick forward it and also marks that data has loaded.
        item3.setTag(ShopRemarktype);
        if (ShopRemarktype == 1) {
            llFiveStar.setVisibility(View.VISIBLE);
            llFourStar.setVisibility(View.VISIBLE);
            item5.setText(R.string.five_star);
            item4.setText(R.string.four_star);
            item3.setText(R.string.three_star);
            item2.setText(R.string.two_star);
            item1.setText(R.string.one_star);

            total = customerCommentCount[0] + customerCommentCount[1] + customerCommentCount[2] + customerCommentCount[3]+customerCommentCount[4];
            // When every count is zero, the divisor becomes 100 instead of 0, which avoids
            // division by zero; every bar then shows 0.
            if (total == 0) {
                total = 100;
            }
            fiveStarCount.setText(String.valueOf(customerCommentCount[4]) + "条");
            // Percentages use integer division and truncate. With counts [1,1,1,1,2] the total is
            // 6, and five stars gives 2*100/6 = 33.
            fiveStarProgress.setProgress(customerCommentCount[4] * 100 / total);
            fourStarCount.setText(String.valueOf(customerCommentCount[3]) + "条");
            fourStarProgress.setProgress(customerCommentCount[3] * 100 / total);

        } else {
            // The satisfaction scheme has four levels, so the five-star row is hidden and the
            // four-star row is relabelled as the top satisfaction level.
            llFiveStar.setVisibility(View.GONE);
            llFourStar.setVisibility(View.VISIBLE);
            item4.setText(R.string.more_satisfy);
            item3.setText(R.string.very_satisfy);
            item2.setText(R.string.satisfy);
            item1.setText(R.string.not_satisfy);
            if (total == 0) {
                total = 100;
            }
        }
        // Rows four down to one are filled from indices 3 to 0 under both schemes. For example,
        // [2,3,5,0] totals 10 and gives bars of 20, 30, 50 and 0.
        fourStarProgress.setProgress(customerCommentCount[3] * 100 / total);
        fourStarCount.setText(String.valueOf(customerCommentCount[3]) + "条");
        verySatisfyProgress.setProgress(customerCommentCount[2] * 100 / total);
        verySatisfyCount.setText(String.valueOf(customerCommentCount[2]) + "条");
        satisfyProgress.setProgress(customerCommentCount[1] * 100 / total);
        satisfyCount.setText(customerCommentCount[1] + "条");
        notSatisfyProgress.setProgress(customerCommentCount[0] * 100 / total);
        notSatisfyCount.setText(customerCommentCount[0] + "条");
    }
}
