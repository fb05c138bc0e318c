/*
 * Declares the shared UI helper operations a host offers: toasts, progress dialogs, RecyclerView
 * setup, loading, empty and error state views, keyboard hiding, and several dialogs and pickers
 * that report back through callback interfaces. It holds no state and fixes no call order;
 * implementers decide how the state views relate to each other.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Date;

import net.jaltemex.simplestudiomanager.ui.adapter.StateRecyclerViewAdapter;
import net.jaltemex.widget.AlertDialogFragment;
import net.jaltemex.widget.ItemDialogFragment;
import net.jaltemex.widget.ModifyFragment;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.TimeFragment;

/**
 * 通用接口Fragment
 */

public interface GeneralInterface {

    /**
     * Takes a String tag as its only input; the interface fixes nothing else about this operation.
     */
    void recyclerFragment(String tag);

    //初始化RecyclerView
    void initRecyclerView(RecyclerView recyclerView);

    //初始化下滑刷新效果
    void initRefreshRecyclerView(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView);

    //显示Toast
    void showToast(String text);

    /**
     * Overload that takes a string resource id instead of text, which is how FunctionFragment
     * calls it with R.string.please_look_forward.
     */
    void showToast(int resource);

    //显示“加载中”Dialog
    void showLoadingProgressDialog();

    //显示“自定义”Dialog
    void showProgressDialog(String msg);

    /**
     * Resource-id counterpart of showProgressDialog(String). Both are closed with
     * dismissProgressDialog.
     */
    void showProgressDialog(int messageId);

    //关闭Dialog
    void dismissProgressDialog();

    //初始化带状态的RecyclerView适配器
    StateRecyclerViewAdapter initStatesRecyclerViewAdapter(RecyclerView.Adapter adapter, RecyclerView recyclerView);

    //显示加载状态
    void showLoad();

    //显示空白加载状态
    void showEmptyLoading(SwipeRefreshLayout swipeRefreshLayout);

    //显示空白无数据状态
    void showEmptyEmpty(String tips);

    /**
     * Error counterpart of showEmptyEmpty; both take the tip text to show in the blank state.
     */
    void showEmptyError(String tips);

    //显示错误状态
    void showError();

    //显示条目View
    void showItemView();

    //显示内容View
    void showContent();

    //隐藏键盘
    void hideKeyboard(View view);

    /**
     * Receives the RecyclerView that the action works on.
     */
    void onToolbarTwoClick(RecyclerView recyclerView);

    //显示AlertDialog
    void showAlertDialog(boolean isOne, AlertDialogFragment.AlertDialogFragmentCallBack callBack, String... content);

    //显示底部Dialog
    void showDownDialog(String title, String hint);

    //显示条目选择Dialog
    void showItemDialog(String title, String[] items, ItemDialogFragment.ItemDialogFragmentCallBack callBack);

    //显示修改Dialog
    void showModifyDialog(String title, String hint, int type, ModifyFragment.ModifyFragmentCallBack callBack);

    //显示时间选择Dialog
    void showPickerTime(TimeFragment.TimeFragmentCallBack callBack);

    //显示日期选择Dialog
    void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack);

    //显示层次加载Dialog
    void showHierarchyLoadDialog(int position,String type,String parent);

    //显示层次加载fragment
    void showHierarchyFragment(Fragment fragment,int position);
}
