/*
 * Supplies shared behavior for activities: a static application context, action bar and toolbar
 * setup, a logout path and a sort-letter comparator for employees. exit() first calls
 * cleanCache(), which wipes preferences through SpManager and stored data through DBManager, then
 * opens the login screen and finishes. initToolBar routes back and menu clicks to hook methods
 * that subclasses can override.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import java.util.Comparator;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.config.DBManager;
import net.jaltemex.simplestudiomanager.config.SpManager;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.ui.login.LoginActivity;

public class MyBaseActivity extends AppCompatActivity {

    /**
     * Simple class name of the runtime subclass, not of MyBaseActivity.
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Static, and reset to the application context in every onCreate, so it outlives any single
     * activity; initToolBar builds its MainActivity intent with it.
     */
    public static Context mContext;

    static final String SET_ALIAS = "SET_ALIAS";

    /**
     * Preference keys passed to SpManager.cleanCache together with the VERSION key of
     * VERSION_PAIR.
     */
    static final String[] PRE_PARAMS = {"PRE_COMPANY", "PRE_USERNAME"};

    static final String[] VERSION_PAIR = {"VERSION", "1.2.2"};

    /**
     * Sorts by sort letter, with "@" placed before others and "#" after, and letters in natural
     * order between. Equal sort letters compare as equal.
     */
    public static class ContactComparator implements Comparator<Employee> {
        @Override
        public int compare(Employee o1, Employee o2) {
            // Example: "@" against "B" gives -1, "#" against "B" gives 1, and "B" against "D"
            // falls through to String order and gives a negative number.
            if (o1.getSortLetters().equals(o2.getSortLetters())) {
                return 0;
            } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
                return -1;
            } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getApplicationContext();
    }

    /**
     * 设置ActionBar Title
     */
    protected void setAcitonBarTitle(int title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true); // show back button
                actionBar.setTitle(title);
            }
        }

    }
    /**
     * 退出后返回登录界面
     */
    public void exit() {
        cleanCache();
        Intent intent = new Intent(getApplication(), LoginActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * 清除登录缓存信息
     */
    public void cleanCache() {
        SpManager spManager = new SpManager(this);
        DBManager dbManager = new DBManager(this);
        spManager.cleanCache(PRE_PARAMS[0], PRE_PARAMS[1], VERSION_PAIR[0]);
        dbManager.cleanData();
    }
    /**
     * 抽取出的TooBar配置管理
     */
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        toolbar.setTitle(activityTitle);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(v -> onToolbarBackPressed());
        // action_home opens MainActivity and finishes this activity, and action_refresh goes to
        // onToolbarRefreshClick. Every item, matched or not, reports the click as handled.
        toolbar.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()) {
                case R.id.action_home:
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    this.finish();
                    break;
                case R.id.action_refresh:
                    onToolbarRefreshClick();
                    break;
            }

            return true;
        });
    }

    /**
     * Hook for the toolbar's navigation icon; by default it just finishes.
     */
    protected void onToolbarBackPressed() {
        finish();
    }
    /**
     * Empty by default; subclasses override it to react to action_refresh.
     */
    protected void onToolbarRefreshClick() {
    }
}
