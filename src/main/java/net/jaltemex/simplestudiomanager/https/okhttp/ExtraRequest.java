/*
 * Loads notices and messages for the employee taken from MyApplication's UserForm at construction.
 * A notice page is served from a local ORMLite table when that table already holds matching rows;
 * a POST is sent only otherwise, and a successful reply is written back into the table. Messages
 * always go straight to the server. The two-argument constructor sets only mMessagesCallBack,
 * while the three-argument one sets mNoticesCallBack and mNoticeDao, so the notice methods need
 * the latter. Replies with code 999 go to sendAlertCallback and reach neither callback.
 */
package net.jaltemex.simplestudiomanager.https.okhttp;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Messages;
import net.jaltemex.simplestudiomanager.model.entity.Notices;
import net.jaltemex.simplestudiomanager.utils.DBHelperUtil;
import net.jaltemex.simplestudiomanager.utils.SpUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class ExtraRequest extends HttpRequest {

    /**
     * Null when no UserForm existed at construction; a notice request then fails without a network
     * call, unless the cache answers it.
     */
    private Employee mUser;
    private ListCallBack<Messages> mMessagesCallBack;
    private ListCallBack<Notices> mNoticesCallBack;
    /**
     * Dao for Notices.Notice rows, used both to read cached pages and to store downloaded ones.
     */
    private Dao mNoticeDao;

    protected ExtraRequest(Context context) {
        super(context);
        UserForm userForm = MyApplication.app.getUserForm();
        if (userForm != null) {
            mUser = userForm.getUser();
        }
    }

    public ExtraRequest(Context context, ListCallBack<Messages> callBack) {
        this(context);
        mMessagesCallBack = callBack;
    }

    /**
     * The boolean only selects this overload, which wires the notice callback and its table.
     */
    public ExtraRequest(Context context, ListCallBack<Notices> callBack, boolean flag) {
        this(context);
        mNoticesCallBack = callBack;
        DBHelperUtil dbHelper = DBHelperUtil.getDBHelperUtil(context);
        mNoticeDao = dbHelper.getDao(Notices.Notice.class);
    }

    /**
     * Waits one second through mDelivery, then runs requestNoticeList, database query included, on
     * whatever thread mDelivery dispatches to.
     */
    public void obtainNoticeList(String pagetype, String noticeId) {
        mDelivery.postDelayed(() ->
                requestNoticeList(pagetype, noticeId), 1000L);
    }

    /**
     * Maps pageType to a query. "null" takes the 10 newest ids, "up" the 10 highest ids above
     * noticeId, and "down" the 10 highest ids below it. With ids 1 to 30 and noticeId 15, "up"
     * yields 30 down to 21 and "down" yields 14 down to 5. Any other string runs no query and
     * moves on to the network path with no id or type param. pageType must be non-null, since a
     * switch on a null String throws.
     */
    public void requestNoticeList(String pageType, String noticeId) {
        int type = 0;
        HashMap<String, String> params = new HashMap<>();
        ArrayList<Notices.Notice> noticeList = null;
        try {
            switch (pageType) {
                case "null":
                    type = 0;
                    break;
                case "up":
                    type = 1;
                    break;
                case "down":
                    type = 2;
                    break;
                default:
                    type = -1;
                    break;
            }
            switch (type) {
                case 0:
                    QueryBuilder builder = mNoticeDao.queryBuilder();
                    builder.limit(Long.valueOf("10"));
                    builder.orderBy("id", false);
                    // No id or type param is set in this case, so on a cache miss the POST carries
                    // neither.
                    noticeList = (ArrayList<Notices.Notice>) builder.query();
                    break;
                case 1:
                    builder = mNoticeDao.queryBuilder();
                    builder.limit(Long.valueOf("10"));
                    builder.orderBy("id", false);
                    Where where = builder.where();
                    where.gt("id", noticeId);
                    noticeList = (ArrayList<Notices.Notice>) where.query();
                    params.put("id", noticeId);
                    params.put("type", "up");
                    break;
                case 2:
                    builder = mNoticeDao.queryBuilder();
                    builder.limit(Long.valueOf("10"));
                    builder.orderBy("id", false);
                    where = builder.where();
                    where.lt("id", noticeId);
                    noticeList = (ArrayList<Notices.Notice>) where.query();
                    params.put("id", noticeId);
                    params.put("type", "down");
                    break;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Any cached row ends the method here, so the server is not contacted for that page while
        // the table holds matching rows.
        if (noticeList != null && noticeList.size() > 0) {
            Notices notices = new Notices();
            notices.setList(noticeList);
            mNoticesCallBack.onResponse(notices, pageType);
            return;
        }
        if (mUser == null) {
            mNoticesCallBack.onFailure(genericError, pageType);
            return;
        }
        params.put("receiveid", mUser.getId());
        Request request = new Request.Builder().url("https://api.example/index.php?g=Cgapiz&m=notice&a=get_notices")
                .post(appendPageHeader(params))
                .tag(mContext)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mDelivery.post(() -> mNoticesCallBack.onFailure(genericError, pageType));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is parsed twice: first as a bare Entity to detect code 999, then as
                    // Notices.
                    String json = response.body().string();
                    Entity entity = mGson.fromJson(json, Entity.class);
                    if (entity.getCode() == 999) {
                        sendAlertCallback(mContext, entity.getCode(), entity.getMessage());
                    } else {
                        Notices notices = mGson.fromJson(json, Notices.class);
                        // The ishave value is stored under CREATE_NOTICE for every non-999 reply,
                        // before the code is checked.
                        SpUtil.setCommon(mContext, "CREATE_NOTICE", notices.getIshave());
                        if (notices.getCode() == 1) {
                            // 将公告列表存入数据库
                            createNoticeList(notices.getList());
                            mDelivery.post(() -> mNoticesCallBack.onResponse(notices, pageType));
                        } else {
                            mDelivery.post(() -> mNoticesCallBack.onFailure(notices.getMessage(), pageType));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mDelivery.post(() -> mNoticesCallBack.onFailure(dataError, pageType));
                }
            }
        });
    }

    // 批量存储公告列表
    private void createNoticeList(ArrayList<Notices.Notice> noticeList) {
        try {
            final ArrayList<Notices.Notice> list = noticeList;
            mNoticeDao.callBatchTasks(() -> {
                for (Notices.Notice notice : list) {
                    mNoticeDao.createOrUpdate(notice);
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts params to the caller's url at once, with no delay or cache. A non-999 reply is parsed
     * as Messages, and only code 1 counts as success; any other code passes the server's message
     * to onFailure.
     */
    public void obtainMessageList(String url, HashMap<String, String> params, String pageType) {
        Request request = new Request.Builder().url(url)
                .post(appendPageHeader(params))
                .tag(mContext)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mDelivery.post(() -> mMessagesCallBack.onFailure(genericError, pageType));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body().string();
                    Entity entity = mGson.fromJson(json, Entity.class);
                    if (entity.getCode() == 999) {
                        sendAlertCallback(mContext, entity.getCode(), entity.getMessage());
                    } else {
                        Messages messages = mGson.fromJson(json, Messages.class);
                        if (messages.getCode() == 1) {
                            mDelivery.post(() -> mMessagesCallBack.onResponse(messages, pageType));
                        } else {
                            mDelivery.post(() -> mMessagesCallBack.onFailure(messages.getMessage(), pageType));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mDelivery.post(() -> mMessagesCallBack.onFailure(dataError, pageType));
                }
            }
        });
    }

}
