/*
 * Base fragment that gives every screen two things: shared per-user state and a set of UI helpers
 * that are handed to the host activity. onAttach keeps the host Context and casts it to
 * GeneralInterface. onCreate then builds a Dagger ActivityComponent, injects itself, reads the
 * current Employee from UserPresenter and fills mParams with that user's identifiers. Each
 * GeneralInterface method is forwarded unchanged to the host, so subclasses can call showToast or
 * showAlertDialog as their own methods. The visible-hint hook onUserVisibleHint is held back until
 * onActivityCreated has run.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.ActivityComponent;
import net.jaltemex.simplestudiomanager.ui.ActivityModule;
import net.jaltemex.simplestudiomanager.ui.DaggerActivityComponent;
import net.jaltemex.simplestudiomanager.ui.adapter.StateRecyclerViewAdapter;
import net.jaltemex.widget.AlertDialogFragment;
import net.jaltemex.widget.ItemDialogFragment;
import net.jaltemex.widget.ModifyFragment;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.TimeFragment;

public class BaseFragment extends Fragment implements NetWorkConstant, GeneralInterface {


    /**
     * Host Context captured in onAttach; it is null before attach and is the same object that
     * mGeneral wraps.
     */
    protected Context mContext;
    /**
     * Screen density from DisplayMetrics, set in onCreate; for example, on a 2.0 density screen a
     * 16dp size is 32 pixels.
     */
    protected float mDensity;
    @Inject
    UserPresenter mPresenter;
    /**
     * Uses the runtime subclass's simple name, so a ContactFragment logs under "ContactFragment"
     * rather than "BaseFragment".
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Every forwarding method below delegates to this; it is null until onAttach runs.
     */
    private GeneralInterface mGeneral;
    public Employee mUserInfo;
    /**
     * Common request parameters built in onCreate; subclasses can add to this map before sending
     * requests.
     */
    public HashMap<String, String> mParams;
    private boolean log = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host activity must implement GeneralInterface, otherwise this cast throws
        // ClassCastException at attach time.
        mGeneral = (GeneralInterface) context;
    }

    /**
     * Builds a new component on each call. The application must be a MyApplication and the
     * activity an RxAppCompatActivity, or the casts throw. It is only usable once getActivity() is
     * non-null.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder().appComponent(((MyApplication) getActivity().getApplication()).component())
                .activityModule(new ActivityModule((RxAppCompatActivity) getActivity())).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Injection must come before getUser, because mPresenter is null until the component sets
        // it.
        getActivityComponent().inject(this);
        mUserInfo = mPresenter.getUser();
        mParams = new HashMap<>();
        // When no user is stored, the map stays empty and no identifier keys are sent.
        if(mUserInfo!=null) {
            mParams.put("uuid", mUserInfo.getUuid());
            mParams.put("shopid", mUserInfo.getShopid());
            mParams.put("id", mUserInfo.getId());
            // Same value as "id", stored under a second key so requests that expect either name
            // get it.
            mParams.put("MANAGER_ID" , mUserInfo.getId());
        }
        mDensity = metrics.density;
        if (log) Log.e(TAG, "onCreate()");
    }

    /**
     * False until onActivityCreated; it keeps onUserVisibleHint from running before the view and
     * activity exist.
     */
    private boolean mActivityCreated;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hook fires each time the fragment becomes visible after creation. A true hint that
        // arrives earlier is skipped here and replayed from onActivityCreated.
        if (mActivityCreated && isVisibleToUser) {
            onUserVisibleHint();
            if (log) Log.e(TAG, "setUserVisibleHint()");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (log) Log.e(TAG, "onActivityCreated()");
        mActivityCreated = true;
        // Replays the current hint now that the flag is set. If the hint was true before creation,
        // onUserVisibleHint runs exactly once here. If it is false, nothing runs until it later
        // turns true.
        setUserVisibleHint(getUserVisibleHint());
    }

    /**
     * Empty hook for subclasses, for work such as loading data when the page is shown.
     */
    protected void onUserVisibleHint() {

    }

    /**
     * This and every method after it pass their arguments straight to the host's GeneralInterface.
     * Calling any of them before onAttach dereferences a null mGeneral.
     */
    @Override
    public void initRefreshRecyclerView(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        mGeneral.initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        mGeneral.initRecyclerView(recyclerView);
    }

    @Override
    public StateRecyclerViewAdapter initStatesRecyclerViewAdapter(RecyclerView.Adapter adapter, RecyclerView recyclerView) {
        return mGeneral.initStatesRecyclerViewAdapter(adapter, recyclerView);
    }

    @Override
    public void showEmptyLoading(SwipeRefreshLayout swipeRefreshLayout) {
        mGeneral.showEmptyLoading(swipeRefreshLayout);
    }

    @Override
    public void showEmptyEmpty(String msg) {
        mGeneral.showEmptyEmpty(msg);
    }

    @Override
    public void showEmptyError(String error) {
        mGeneral.showEmptyError(error);
    }

    @Override
    public void showItemView() {
        mGeneral.showItemView();
    }

    @Override
    public void showLoad() {
        mGeneral.showLoad();
    }

    @Override
    public void showError() {
        mGeneral.showError();
    }

    @Override
    public void showContent() {
        mGeneral.showContent();
    }

    @Override
    public void showLoadingProgressDialog() {
        mGeneral.showLoadingProgressDialog();
    }

    @Override
    public void showProgressDialog(int resId) {
        mGeneral.showProgressDialog(resId);
    }

    @Override
    public void showProgressDialog(String msg) {
        mGeneral.showProgressDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        mGeneral.dismissProgressDialog();
    }

    @Override
    public void showToast(String text) {
        mGeneral.showToast(text);
    }

    @Override
    public void showToast(int resId) {
        mGeneral.showToast(resId);
    }

    @Override
    public void hideKeyboard(View view) {
        mGeneral.hideKeyboard(view);
    }

    @Override
    public void onToolbarTwoClick(RecyclerView recyclerView) {
        mGeneral.onToolbarTwoClick(recyclerView);
    }

    @Override
    public void showHierarchyLoadDialog(int viewId, String defaultStudio, String url) {
        mGeneral.showHierarchyLoadDialog(viewId, defaultStudio, url);
    }

    @Override
    public void showHierarchyFragment(Fragment fragment, int id) {
        mGeneral.showHierarchyFragment(fragment, id);
    }

    @Override
    public void showAlertDialog(boolean isStay, AlertDialogFragment.AlertDialogFragmentCallBack callBack, String... message) {
        mGeneral.showAlertDialog(isStay, callBack, message);
    }

    @Override
    public void showItemDialog(String title, String[] items,
                               ItemDialogFragment.ItemDialogFragmentCallBack itemCallback) {
        mGeneral.showItemDialog(title, items, itemCallback);
    }

    @Override
    public void showDownDialog(String url, String name) {
        mGeneral.showDownDialog(url, name);
    }

    @Override
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        mGeneral.showPickerDate(date, callBack);
    }

    @Override
    public void showPickerTime(TimeFragment.TimeFragmentCallBack callBack) {
        mGeneral.showPickerTime(callBack);
    }

    @Override
    public void showModifyDialog(String title, String value, int type, ModifyFragment.ModifyFragmentCallBack callBack) {
        mGeneral.showModifyDialog(title, value, type, callBack);
    }

    @Override
    public void recyclerFragment(String tag) {
        mGeneral.recyclerFragment(tag);
    }
}
