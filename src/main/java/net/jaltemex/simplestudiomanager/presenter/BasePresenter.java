package net.jaltemex.simplestudiomanager.presenter;

import com.google.gson.Gson;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.config.ApiService;
import net.jaltemex.simplestudiomanager.config.SpManager;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.ui.Action;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the presenters: the signed-in user, the identity fields every request carries, and the
 * subscription of the ApiService observables.
 */
public class BasePresenter {

    protected final String TAG = getClass().getSimpleName();

    protected final RxAppCompatActivity activity;
    protected final ApiService apiService;
    protected final SpManager spManager;
    protected final Gson mGson = new Gson();

    public BasePresenter(RxAppCompatActivity activity, ApiService apiService, SpManager spManager) {
        this.activity = activity;
        this.apiService = apiService;
        this.spManager = spManager;
    }

    /**
     * The stored login reply, or null when nobody is signed in.
     */
    public UserForm getUserForm() {
        String userForm = spManager.getString("USER_FORM");
        return userForm.isEmpty() ? null : mGson.fromJson(userForm, UserForm.class);
    }

    public Employee getUser() {
        UserForm userForm = getUserForm();
        return userForm == null ? null : userForm.getUser();
    }

    /**
     * Adds the identity fields of the signed-in user (as BaseActivity's mParams) to map; keys the
     * caller has set are kept. A null map becomes a new one.
     */
    protected HashMap<String, String> appendHeader(HashMap<String, String> map) {
        if (map == null) map = new HashMap<>();
        Employee user = getUser();
        if (user != null) {
            putIfAbsent(map, "uuid", user.getUuid());
            putIfAbsent(map, "shopid", user.getShopid());
            putIfAbsent(map, "id", user.getId());
            putIfAbsent(map, "MANAGER_ID", user.getId());
            putIfAbsent(map, "GROUP_ID", user.getGroupid());
        }
        putIfAbsent(map, "token", "YOUR_API_TOKEN");
        return map;
    }

    /**
     * For the paged lists; the paging keys (pagetype, page, pagetime, id) come from the caller.
     */
    protected HashMap<String, String> appendPageHeader(HashMap<String, String> map) {
        return appendHeader(map);
    }

    private static void putIfAbsent(HashMap<String, String> map, String key, String value) {
        if (value != null && !map.containsKey(key)) map.put(key, value);
    }

    protected <T> void toSubscribe(Observable<T> observable, Action<T> onNext, Action<String> onError) {
        toSubscribe(observable, onNext, onError, (String) null);
    }

    /**
     * @param showProgress shows the "loading" dialog while the request runs
     */
    protected <T> void toSubscribe(Observable<T> observable, Action<T> onNext, Action<String> onError, boolean showProgress) {
        toSubscribe(observable, onNext, onError, showProgress ? activity.getString(R.string.load_please_wait) : null);
    }

    /**
     * @param msg the progress dialog text, or null for no dialog
     */
    protected <T> void toSubscribe(Observable<T> observable, Action<T> onNext, Action<String> onError, String msg) {
        toSubscribe(observable, new InterceptionSubscriber<>(activity, onNext, onError, msg));
    }

    protected <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        observable.compose(activity.<T>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
