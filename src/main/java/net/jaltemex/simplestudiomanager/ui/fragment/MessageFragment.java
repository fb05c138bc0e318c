/*
 * Loads the user's message list page by page from a remote endpoint and shows it in a drag-to-load
 * list with pull-to-refresh. Every request goes through one ExtraRequest built with this fragment
 * as its callback. Each request carries a tag: "null" for a first load, "up" keyed on the first
 * item's id, or "down" keyed on the last item's id. onResponse and onFailure switch on that tag to
 * update the adapter and the refresh state. The shared mParams map is reused across requests, so
 * keys put by earlier calls remain in later ones.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.ExtraRequest;
import net.jaltemex.simplestudiomanager.model.entity.Messages;
import net.jaltemex.simplestudiomanager.ui.activity.MessageInfoActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.MessageListAdapter;

/**
 * 消息通知页面
 */

public class MessageFragment extends BaseFragment implements ListCallBack<Messages> {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView dragRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    // 参数 / 请求 / 适配器
    private MessageListAdapter mAdapter;
    /**
     * Built in onCreate with this fragment as its listener, so every result comes back through
     * onResponse or onFailure.
     */
    private ExtraRequest mExtraRequest;
    /**
     * Shared by all requests and never cleared. For example, after a first load the map still
     * holds receiveid when an "up" request adds id, so both keys are in the map passed along.
     */
    HashMap<String, String> mParams = new HashMap<String, String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both objects are built once per fragment instance, so a recreated view gets the same
        // adapter, with its items, in onActivityCreated.
        mExtraRequest = new ExtraRequest(mContext, this);
        mAdapter = new MessageListAdapter(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        toolbar.setTitle(R.string.fragment_message_title);
        dragRecyclerView.setAdapter(mAdapter, true);
        // Listeners are attached after binding because they are set on the bound views.
        addListener();
    }

    @Override
    protected void onUserVisibleHint() {
        super.onUserVisibleHint();
        // Skips everything while a refresh is running, so becoming visible never starts a second
        // request on top of one in flight.
        if (!swipeRefreshLayout.isRefreshing()) {
            // Stays disabled until onResponse or onFailure for "null" or "up" turns it back on, so
            // a pull cannot start a duplicate request in the meantime.
            swipeRefreshLayout.setEnabled(false);
            if (mAdapter.getItemCount() == 0) {
                // An empty list shows the list's own loading view instead of the refresh spinner.
                swipeRefreshLayout.setRefreshing(false);
                dragRecyclerView.showLoadingView();
                //请求参数
                mParams.put("receiveid", MyApplication.app.getUserForm().getUser().getId());
                mParams.put("type", "null");
                mExtraRequest.obtainMessageList("https://erp.studio.example/index.php?g=Cgapiz&m=notice&a=get_messages",
                        mParams, "null");

            } else {
                // With items present, the spinner is shown and the request is keyed on the first
                // item; for example, a first id of 42 sends id=42 and type=up.
                swipeRefreshLayout.setRefreshing(true);
                Messages.Message message = mAdapter.getFirstItem();
                //请求参数
                mParams.put("id", String.valueOf(message.getId()));
                mParams.put("type", "up");
                mExtraRequest.obtainMessageList("https://erp.studio.example/index.php?g=Cgapiz&m=notice&a=get_messages",
                        mParams, "up");
            }
        }
    }

    protected void addListener() {
        //下滑刷新消息
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (mAdapter.getItemCount() == 0) {
                //请求参数
                mParams.put("receiveid", MyApplication.app.getUserForm().getUser().getId());
                mParams.put("type", "null");
                mExtraRequest.obtainMessageList("https://erp.studio.example/index.php?g=Cgapiz&m=notice&a=get_messages",
                        mParams, "null");
            } else {
                Messages.Message message = mAdapter.getFirstItem();
                //请求参数
                mParams.put("id", String.valueOf(message.getId()));
                mParams.put("type", "up");
                mExtraRequest.obtainMessageList("https://erp.studio.example/index.php?g=Cgapiz&m=notice&a=get_messages",
                        mParams, "up");
            }
        });
        //上拉加载更多消息
        dragRecyclerView.setOnDragListener(() -> {
            Messages.Message message = mAdapter.getLastItem();
            //请求参数
            mParams.put("type", "down");
            mParams.put("id", String.valueOf(message.getId()));
            mExtraRequest.obtainMessageList("https://erp.studio.example/index.php?g=Cgapiz&m=notice&a=get_messages",
                    mParams, "down");
        });
        //具体消息点击监听
        dragRecyclerView.setOnItemClickListener((view, position) -> {
            Messages.Message message = mAdapter.getItem(position);
            Intent intent = new Intent(mContext, MessageInfoActivity.class);
            // The id is passed as a String extra under MESSAGE_ID.
            intent.putExtra("MESSAGE_ID", String.valueOf(message.getId()));
            startActivity(intent);
        });
    }


    @Override
    public void onResponse(Messages messages, String tag) {
        // Only swipeRefreshLayout is checked; unbind clears it together with dragRecyclerView, so
        // one test covers both.
        if (swipeRefreshLayout == null) {
            return;
        }
        switch (tag) {
            // A first load replaces the whole list and passes the page size to onDragState. An
            // empty result then shows the empty view with its tip.
            case "null":
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
                mAdapter.refresh(messages.getList());
                dragRecyclerView.onDragState(messages.getList().size());
                if (mAdapter.getItemCount() == 0) {
                    dragRecyclerView.showEmptyView("你还没有消息");
                }
                break;
            case "up":
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
                // The "up" items go through requestNew, then the whole list is redrawn.
                mAdapter.requestNew(messages.getList());
                mAdapter.notifyDataSetChanged();
                break;
            case "down":
                // The "down" items are appended, and their count goes to onDragState as in the
                // first load.
                mAdapter.loadMore(messages.getList());
                dragRecyclerView.onDragState(messages.getList().size());
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String error, String tag) {
        if (swipeRefreshLayout == null) {
            return;
        }
        switch (tag) {
            case "null":
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
                // The error view appears only if the list is still empty when the failure arrives.
                if (mAdapter.getItemCount() == 0) {
                    dragRecyclerView.showErrorView(error);
                }
                break;
            case "up":
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
                showToast(error);
                break;
            case "down":
                // A failed drag load is reported to the list with -1 in place of a page size, and
                // the error is shown as a toast.
                dragRecyclerView.onDragState(-1);
                showToast(error);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; onUserVisibleHint uses them, so it must not run after this, and
        // the callbacks skip their work once they are cleared.
        ButterKnife.unbind(this);
    }
}
