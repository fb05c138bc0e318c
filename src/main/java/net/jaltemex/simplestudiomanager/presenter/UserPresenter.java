/*
 * Handles the user's session: the start-up gate, login and logout, push alias and device
 * registration, version checks, profile edits, and the grouped contact list. The logged-in
 * UserForm is kept in SpManager as JSON under "USER_FORM" and mirrored in MyApplication.app.
 * Login, profile edits and image updates write to both copies. Password change and logout clear
 * them through cleanCache. The expected start order is initGate, then loginStatus, then login (or
 * straight to main), then initMain, which sets the push alias, registers the device and checks the
 * version. The contact list is fetched, cached in the UserForm, then split into one sorted
 * employee list and a list of departments.
 */
package net.jaltemex.simplestudiomanager.presenter;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.config.ApiService;
import net.jaltemex.simplestudiomanager.config.DBManager;
import net.jaltemex.simplestudiomanager.config.SpManager;
import net.jaltemex.simplestudiomanager.model.Department;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.UpdateApp;
import net.jaltemex.simplestudiomanager.ui.Action;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.ui.activity.WelcomeActivity;
import net.jaltemex.simplestudiomanager.ui.login.LoginActivity;
import net.jaltemex.simplestudiomanager.utils.CharacterParser;
import net.jaltemex.simplestudiomanager.utils.Tools;

public class UserPresenter extends BasePresenter {
    /**
     * SpManager key for a boolean that turns true once JPush has accepted the alias, so setAlias
     * stops running on later starts.
     */
    static final String SET_ALIAS = "SET_ALIAS";

    /**
     * Index 0 is the SpManager key and index 1 is the value written by saveVersionPair; initGate
     * compares the stored value against index 1.
     */
    static final String[] VERSION_PAIR = new String[]{"VERSION", "1.5.0"};
    /**
     * SpManager keys that remember the last company number and username used to log in; cleanCache
     * keeps them so the login form can be prefilled.
     */
    static final String[] PRE_PARAMS = new String[]{"PRE_COMPANY", "PRE_USERNAME"};

    private final DBManager dbManager;

    @Inject
    public UserPresenter(RxAppCompatActivity activity, ApiService apiService, SpManager spManager, DBManager dbManager) {
        super(activity, apiService, spManager);
        this.dbManager = dbManager;
    }

    /**
     * Runs after a 1000 ms delay on a Handler bound to the calling thread's looper. If the stored
     * version does not match VERSION_PAIR[1], which includes it never having been saved, the
     * caller gets a WelcomeActivity intent; otherwise loginStatus chooses the screen.
     */
    public void initGate(Action<Intent> toMainCall) {
        new Handler().postDelayed(() -> {
            System.out.println("VERSION_PAIR[1]=" + VERSION_PAIR[1]);
            System.out.println("spManager.getString(VERSION_PAIR[0])=" +spManager.getString(VERSION_PAIR[0]));
            if (VERSION_PAIR[1].equals(spManager.getString(VERSION_PAIR[0])))
                loginStatus(toMainCall);
            else
                toMainCall.call(new Intent(activity, WelcomeActivity.class));
        }, 1000);
    }

    public void loginStatus(Action<Intent> toMainCall) {
        // A session expires 24 * 3600 * 1000 = 86,400,000 ms after loginTime. For example, a login
        // stamped at T still goes to MainActivity at T + 86,399,999 and goes to LoginActivity at T
        // + 86,400,000.
        if (getUserForm() == null || getUser() == null || new Date().getTime() - getUserForm().getLoginTime() >= 24 * 3600 * 1000) {
            toMainCall.call(new Intent(activity, LoginActivity.class));
        } else {
            // On a valid session the stored form is copied into MyApplication before MainActivity
            // starts.
            MyApplication.app.setUserForm(getUserForm());
            toMainCall.call(new Intent(activity, MainActivity.class));
        }
    }

    //保存版本号到sp
    public void saveVersionPair() {
       spManager.setCommon(VERSION_PAIR[0],VERSION_PAIR[1]);
    }

    /**
     * Sends the remembered company and username, in that order, to the two callbacks so the login
     * screen can prefill them.
     */
    public void initLogin(Action<String> company, Action<String> username) {
        company.call(spManager.getString(PRE_PARAMS[0]));
        username.call(spManager.getString(PRE_PARAMS[1]));
    }

    /**
     * On success, saves the "keynumber" and "username" entries from the request map as the prefill
     * values, stamps loginTime, and only then saves the form as JSON, so loginStatus can read the
     * stamp. Device registration runs before onNext is called.
     */
    public void login(HashMap<String, String> map, Action<UserForm> onNext, Action<String> onError) {
        toSubscribe(apiService.login(appendHeader(map)), (userForm) -> {
            spManager.setCommon(PRE_PARAMS[0], map.get("keynumber"));
            spManager.setCommon(PRE_PARAMS[1], map.get("username"));
            userForm.setLoginTime(new Date().getTime());
            spManager.setCommon("USER_FORM", mGson.toJson(userForm));
            MyApplication.app.setUserForm(userForm);
            registerDevice();
            onNext.call(userForm);
        }, onError, activity.getString(R.string.logining));
    }

    /**
     * Post-login start-up; checkVersion gets a null message, unlike the login and logout calls,
     * which pass a text.
     */
    public void initMain(Action<UpdateApp> onNext, Action<String> onError) {
        setAlias();
        registerDevice();
        checkVersion(onNext, onError, null);
    }

    /**
     * Does nothing once SET_ALIAS is true or when no user is stored. The shop id is used as the
     * alias. Result 0 sets the flag; any other result calls setAlias again at once, with no delay
     * and no retry limit.
     */
    private void setAlias() {
        if (!spManager.getBoolean(SET_ALIAS) && getUserForm() != null && getUser() != null)
            JPushInterface.setAlias(activity, getUser().getShopid(), (i, s, set) -> {
                switch (i) {
                    case 0:
                        spManager.setCommon(SET_ALIAS, true);
                        break;
                    default:
                        setAlias();
                        break;
                }
            });
    }

    /**
     * Compares the installed version code with the server's build number. For example, installed
     * 14 and server 15 sends the UpdateApp to onNext, while 15 and 15 (or a newer local build)
     * calls onError with the up-to-date message.
     */
    public void checkVersion(Action<UpdateApp> onNext, Action<String> onError, String msg) {
        toSubscribe(apiService.updateApp(appendHeader(null)), (app) -> {
            int build = Tools.getVersionCode(activity);
            if (build < app.getBuild()) {
                if (!"net.jaltemex.simplestudiomanager".endsWith("signature")) onNext.call(app);
            } else {
                onError.call("已经是最新版本");
            }
        }, onError, msg);
    }

    /**
     * Logout sends type "2", the local version code and an empty code. Local data is cleared only
     * after the server confirms, and before onNext runs.
     */
    public void loginOut(Action<Entity> onNext, Action<String> onError) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("build", String.valueOf(Tools.getVersionCode(activity)));
        map.put("code", "");
        toSubscribe(apiService.loginOut(appendHeader(map)), entity -> {
            cleanCache();
            onNext.call(entity);
        }, onError, activity.getString(R.string.log_offing_login));
    }

    public void cleanCache() {
        // Clears the login data but keeps the prefill keys and the stored version, so the next
        // start goes to LoginActivity with the form prefilled.
        spManager.cleanCache(PRE_PARAMS[0], PRE_PARAMS[1], VERSION_PAIR[0]);
        // Clears the local database as well, so no data cached for the previous user remains after
        // logout or a password change.
        dbManager.cleanData();
    }

    /**
     * Registers the JPush registration id with the server, sending type "2" and the version code.
     * It is skipped while the id is null or empty. A successful reply is ignored and a failure is
     * only logged.
     */
    public void registerDevice() {
        String id = JPushInterface.getRegistrationID(activity);
        Log.e(TAG, "registrationId:" + id);
        if (!TextUtils.isEmpty(id)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "2");
            map.put("build", String.valueOf(Tools.getVersionCode(activity)));
            map.put("code", id);
            toSubscribe(apiService.registerDevice(appendHeader(map)),
                    entity -> {
                    },
                    s -> Log.e(TAG, "registerDevice() -- error:" + s));
        }
    }

    /**
     * After the server accepts the change, copies phone, email and address from the request map
     * into the stored form; a key missing from the map sets that field to null. It then saves the
     * form to both SpManager and MyApplication.
     */
    public void editUserInfo(HashMap<String, String> map, Action<Entity> onNext, Action<String> onError) {
        toSubscribe(apiService.editUserInfo(appendHeader(map)), (entity) -> {
            UserForm form = getUserForm();
            form.getUser().setPhone(map.get("phone"));
            form.getUser().setEmail(map.get("email"));
            form.getUser().setAddress(map.get("address"));
            spManager.setCommon("USER_FORM", mGson.toJson(form));
            MyApplication.app.setUserForm(form);
            onNext.call(entity);
        }, onError, true);
    }

    /**
     * A successful password change clears the cached session, so the next loginStatus sends the
     * user back to LoginActivity.
     */
    public void changePassWord(HashMap<String, String> map, Action<Entity> onNext, Action<String> onError) {
        toSubscribe(apiService.changePassWord(appendHeader(map)), entity -> {
            cleanCache();
            onNext.call(entity);
        }, onError, true);
    }

    /**
     * Copies only the "imgsrc" value into the stored user, then saves the form to both places, as
     * editUserInfo does.
     */
    public void updateImage(HashMap<String, String> map, Action<Entity> onNext, Action<String> onError) {
        toSubscribe(apiService.updateImage(appendHeader(map)), entity -> {
                    UserForm form = getUserForm();
                    form.getUser().setImgsrc(map.get("imgsrc"));
                    spManager.setCommon("USER_FORM", mGson.toJson(form));
                    MyApplication.app.setUserForm(form);
                    onNext.call(entity);
                },
                onError, true);
    }

    /**
     * On success, stores the server's department list in the saved form (SpManager only, not
     * MyApplication) and splits it. On failure, a previously cached list is still split and
     * delivered, and then onError is called, so the caller can get data and an error together.
     */
    public void employeeList(Action<String> onError, Action<ArrayList<Employee>> eCall, Action<ArrayList<Department>> dCall) {
        toSubscribe(apiService.employeeList(appendHeader(new HashMap<>())), (userForm) -> {
            UserForm form = getUserForm();
            form.setList(userForm.getList());
            spManager.setCommon("USER_FORM", mGson.toJson(form));
            splitContact(userForm, eCall, dCall);
        }, s -> {
            UserForm userForm = getUserForm();
            if (userForm.getList() != null) {
                splitContact(userForm, eCall, dCall);
            }
            onError.call(s);
        });
    }

    /**
     * Uses the cached department list when there is one, and fetches from the server only when it
     * is null.
     */
    public void localEmployeeList(Action<String> onError, Action<ArrayList<Employee>> eCall, Action<ArrayList<Department>> dCall) {
        UserForm userForm = getUserForm();
        if (userForm.getList() != null) {
            splitContact(userForm, eCall, dCall);
        } else {
            employeeList(onError, eCall, dCall);
        }
    }

    /**
     * One comparator shared by every sort in splitContact; it keeps no state.
     */
    ContactComparator mComparator = new ContactComparator();

    /**
     * Sets the group letter an employee is sorted under. Names made only of ASCII letters are
     * lowercased first. An empty name gives "#". A name starting with 郗 is forced to "xi", so "郗…"
     * is grouped under "X". Any other name goes through CharacterParser, and only an A–Z first
     * letter is kept; everything else falls into "#".
     */
    private void machiningEmployee(Employee e) {
        if (e.getName().matches("^[A-Za-z]+$"))
            e.setName(e.getName().toLowerCase());

        String pinyin = !TextUtils.isEmpty(e.getName())
                ? (e.getName().length() > 0) && e.getName().substring(0, 1).equals("郗")
                ? "xi" : CharacterParser.getInstance().getSelling(e.getName())
                : "#";
        String sortString = pinyin.substring(0, 1).toUpperCase();
// 正则表达式，判断首字母是否是英文字母
        if (sortString.matches("[A-Z]")) {
            e.setSortLetters(sortString.toUpperCase());
        } else {
            //非字母均列为#组
            e.setSortLetters("#");
        }
    }

    /**
     * Annotates each employee with its department's name and contact number. Departments with no
     * employees are dropped. Each remaining department's list is sorted in place, and all
     * employees are merged and sorted again. eCall gets the merged list first. Then a synthetic
     * "所有联系人" department holding that same merged list is put at index 0 before dCall runs.
     */
    void splitContact(UserForm userForm, Action<ArrayList<Employee>> eCall, Action<ArrayList<Department>> dCall) {
        ArrayList<Employee> employees = new ArrayList<>();
        ArrayList<Department> departments = new ArrayList<>();
        for (Department d : userForm.getList()) {
            for (Employee e : d.getEmployee()) {
                machiningEmployee(e);
                e.setDepartmentName(d.getName());
                e.setContactsnumber(d.getContactsnumber());
            }
            if (d.getEmployee().size() > 0) {
                // Collections.sort is stable and the comparator returns 0 within a group, so
                // people under the same letter keep their server order.
                Collections.sort(d.getEmployee(), mComparator);
                employees.addAll(d.getEmployee());
                departments.add(d);
            }
        }
        Collections.sort(employees, mComparator);
        eCall.call(employees);
        departments.add(0, new Department("所有联系人", employees));
        dCall.call(departments);
    }

    /**
     * Orders employees by group letter only; names within a group are not compared.
     */
    public static class ContactComparator implements Comparator<Employee> {
        @Override
        public int compare(Employee o1, Employee o2) {
            // Equal groups compare as 0; otherwise o1 is checked before o2.
            if (o1.getSortLetters().equals(o2.getSortLetters()))
                return 0;
            // "@" is placed ahead of every other group and "#" after every other group; anything
            // else is compared as a plain string. For example, "#" against "B" returns 1, and "A"
            // against "C" returns a negative value. machiningEmployee itself only produces A–Z or
            // "#".
            if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#"))
                return -1;
            else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@"))
                return 1;
            else
                return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
