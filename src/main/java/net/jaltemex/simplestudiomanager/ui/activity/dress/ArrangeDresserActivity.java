/*
 * Lets the user choose the dresser for the order named by the ORDER_ID extra. After injection it
 * loads the form with the selectable dressers and the saved dresser id, and only then wires the
 * click handlers. Picking from the popup shows the person and stores their id in the view's tag.
 * Submit requires a shown name, posts the tag as lifushiid, and on success returns RESULT_OK and
 * closes.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.DressForm;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.widget.SinglePopupWindow;

import rx.Observable;

/**
 * 安排礼服师
 */
public class ArrangeDresserActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_dresser)
    TextView mTvDresser;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Inject
    OrderPresenter mPresenter;
    /**
     * Loaded form whose dresser list the popup reads.
     */
    private DressForm mDressForm;
    /**
     * Index of the chosen dresser, used to open the popup on that entry; 0 when none was saved.
     */
    private int mPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_dresser);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "安排礼服师");
        init();
    }

    private void init() {
        // Injection must come before dresserPrefix, which calls mPresenter.
        getActivityComponent().inject(this);
        dresserPrefix();
    }

    private void initEvent() {
        // throttleFirst keeps only the first click in each one-second window.
        RxView.clicks(mTvDresser)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> new SinglePopupWindow<>((window, position) -> {
                    window.dismiss();
                    mPosition = position;
                    DressForm.Person person = mDressForm.getSelectdress().get(position);
                    mTvDresser.setText(person.toString());
                    mTvDresser.setTag(person.getId());
                }, "礼服师", mContext, mDressForm.getSelectdress())
                        .showPopup(mToolbar, mPosition));
        RxView.clicks(mBtnSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // An empty text means no dresser has been shown or picked, so there is no tag
                    // to send.
                    if (mTvDresser.getText().toString().isEmpty()) {
                        showToast("请选择礼服师");
                    } else {
                        dresserSubmit();
                    }
                });
    }

    void dresserPrefix() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        mPresenter.dressPrefix("FullDress", "selectDressUid", params,
                (dressForm) -> {
                    initEvent();
                    mDressForm = dressForm;
                    // Shows the saved dresser by matching ids; with no match the view stays empty
                    // and mPosition stays 0.
                    Observable.from(dressForm.getSelectdress())
                            .filter(person -> person.getId().equals(dressForm.getLifushiid()))
                            .subscribe(person -> {
                                mPosition = dressForm.getSelectdress().indexOf(person);
                                mTvDresser.setText(person.toString());
                                mTvDresser.setTag(person.getId());
                            });
                },
               this::showToast);
    }
    void dresserSubmit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        // The tag holds the id set by the popup or by the saved dresser match.
        params.put("lifushiid", mTvDresser.getTag().toString());
        mPresenter.dressSubmit("FullDress", "setSelectDressUidPost", params,
                (entity) -> {
                    setResult(RESULT_OK);
                    finish();
                },
              this::showToast);
    }
}
