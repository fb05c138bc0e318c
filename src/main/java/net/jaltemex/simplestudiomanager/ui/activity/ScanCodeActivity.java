/*
 * Runs a barcode-scanning screen whose handling of each result depends on the caller named in the
 * "EXTRA" intent string. onCreate binds the views, then decode builds a CaptureManager whose
 * callback sends each scanned text to upArticle, completeProduct or dressSubmit. After that, init
 * injects mPresenter and sets up the radio group that picks the operation. The shared mRadioButton
 * field holds the checked operation, and it drives both the scan routing and the single toolbar
 * item built in onPrepareOptionsMenu. In the multi-scan modes, scanning resumes after every
 * presenter reply, and each success sets RESULT_OK for the caller.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.activity.digital.MineUpArticleActivity;
import net.jaltemex.simplestudiomanager.ui.activity.express.StockProductActivity;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

public class ScanCodeActivity extends BaseGraph {
    @Inject
    OrderPresenter mPresenter;
    /**
     * Created in decode() during onCreate and handed every lifecycle event below, so those
     * overrides assume onCreate has already run.
     */
    private CaptureManager capture;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.compoundBarcodeView)
    CompoundBarcodeView mCompoundBarcodeView;
    @Bind(R.id.tv_describe)
    TextView mTvDescribe;
    @Bind(R.id.rb_scan_up)
    RadioButton mRbScanUp;
    @Bind(R.id.rb_scan_in)
    RadioButton mRbScanIn;
    @Bind(R.id.rb_scan_out)
    RadioButton mRbScanOut;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    /**
     * Not view-bound; it points at whichever operation button is checked and is set in init() and
     * by the group's listener. It stays null for ChoiceDressActivity, whose scan path never reads
     * it.
     */
    RadioButton mRadioButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        // Must run before initToolBar and decode, which use the bound mToolbar and
        // mCompoundBarcodeView.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "扫一扫");
        // decode builds capture before init injects mPresenter; the scan callback reads mPresenter
        // only once a code has been read.
        decode(savedInstanceState);
        init();
    }

    @Override
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        super.initToolBar(toolbar, activityTitle);
        // The menu item opens today's list of the checked operation (see onPrepareOptionsMenu).
        toolbar.setOnMenuItemClickListener(item -> {
            Intent intent = new Intent(mContext, item.getItemId() == 1001 ? MineUpArticleActivity.class : StockProductActivity.class);
            intent.putExtra("ACTIVITY_TITLE", item.getTitle().toString());
            startActivity(intent);
            return false;
        });
    }

    private void decode(@Nullable Bundle savedInstanceState) {
        // The callback receives each decoded result; a null result only shows a toast and returns.
        capture = new CaptureManager(this, mCompoundBarcodeView) { @Override protected void returnResult(BarcodeResult result) {
            if (result == null) {
                showToast("无法识别");
                return;
            }
            String text = result.getText();
            // The routing key is the caller's "EXTRA" string. For example, "MainActivity" with the
            // checked button labelled "入库" calls completeProduct(text, "scancode"), while "出库"
            // sends "scancodeout". A label with no matching case does nothing.
            switch (getIntent().getStringExtra("EXTRA")) {
                case "ChoiceDressActivity":
                    dressSubmit(text);
                    break;
                case "UpArticleActivity":
                    upArticle(text);
                    break;
                case "MainActivity":
                    switch (mRadioButton.getText().toString()) {
                        case "上件":
                            upArticle(text);
                            break;
                        case "入库":
                            completeProduct(text, "scancode");
                            break;
                        case "出库":
                            completeProduct(text, "scancodeout");
                            break;
                    }
                    break;
                case "ExpressEngineerActivity":
                    // Same mapping as the MainActivity case without "上件", because init hides that
                    // button for this caller.
                    switch (mRadioButton.getText().toString()) {
                        case "入库":
                            completeProduct(text, "scancode");
                            break;
                        case "出库":
                            completeProduct(text, "scancodeout");
                            break;
                    }
                    break;
            }
        }};
        // Configures capture from the launching intent and any saved state before decode() starts
        // reading.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    private void init() {
        // The result panel starts hidden and is shown only after a successful completeProduct.
        mTvDescribe.setVisibility(View.GONE);
        // Injection happens here, so mPresenter can be used only from this point on, including in
        // the getUserForm() checks just below.
        getActivityComponent().inject(this);
        switch (getIntent().getStringExtra("EXTRA")) {
            case "MainActivity":
                mRadioGroup.setVisibility(View.VISIBLE);
                // getIscanscancode() decides which buttons remain. With 1, only rb_scan_up is
                // kept. With 2, rb_scan_up is hidden and rb_scan_in is preselected. Any other
                // value keeps all three, with rb_scan_up checked.
                if (mPresenter.getUserForm().getIscanscancode() == 1) {
                    mRadioButton = (RadioButton) findViewById(R.id.rb_scan_up);
                    findViewById(R.id.rb_scan_in).setVisibility(View.GONE);
                    findViewById(R.id.rb_scan_out).setVisibility(View.GONE);
                } else if (mPresenter.getUserForm().getIscanscancode() == 2) {
                    mRadioButton = (RadioButton) findViewById(R.id.rb_scan_in);
                    findViewById(R.id.rb_scan_up).setVisibility(View.GONE);
                } else {
                    mRadioButton = (RadioButton) findViewById(R.id.rb_scan_up);
                }
                // The button is checked before the listener is attached, so this initial selection
                // does not fire the listener.
                mRadioButton.setChecked(true);
                // Keeps mRadioButton in step with the selection and rebuilds the toolbar menu so
                // its item matches the new operation.
                mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    mRadioButton = (RadioButton) findViewById(checkedId);
                    invalidateOptionsMenu();
                });
                break;
            case "ChoiceDressActivity":
                // INVISIBLE hides the group but keeps its space in the layout, unlike GONE.
                mRadioGroup.setVisibility(View.INVISIBLE);
                break;
            case "UpArticleActivity":
                mRadioGroup.setVisibility(View.INVISIBLE);
                // Sets the operation label the menu reads; the scan routing for this caller calls
                // upArticle directly.
                mRadioButton = (RadioButton) findViewById(R.id.rb_scan_up);
                break;
            case "ExpressEngineerActivity":
                mRadioGroup.setVisibility(View.VISIBLE);
                findViewById(R.id.rb_scan_up).setVisibility(View.GONE);
                mRadioButton = (RadioButton) findViewById(R.id.rb_scan_in);
                mRadioButton.setChecked(true);
                mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    mRadioButton = (RadioButton) findViewById(checkedId);
                    invalidateOptionsMenu();
                });
                break;
        }
    }

    /**
     * Sends the scanned text as orderid with type "1". Both callbacks call capture.onResume() and
     * then decode() so the next code can be read; only success sets RESULT_OK.
     */
    void upArticle(String orderId) {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("orderid", orderId);
        datas.put("type", "1");
        mPresenter.upArticle(datas, entity -> {
            capture.onResume();
            capture.decode();
            showToast(entity.getMessage());
            setResult(Activity.RESULT_OK);
        }, o -> {
            capture.onResume();
            capture.decode();
            showToast(o);
        });
    }

    /**
     * Posts the scanned code as houqicode with the type chosen by the routing above. On success
     * the good's code, order key, name and size are shown in mTvDescribe; on failure scanning
     * restarts and the message is shown.
     */
    void completeProduct(String houqicode, String type) {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("houqicode", houqicode);
        mPresenter.scanGood("orderdetail", type, datas, orderForm -> {
            capture.onResume();
            capture.decode();
            showToast(orderForm.getMessage());
            mTvDescribe.setVisibility(View.VISIBLE);
            mTvDescribe.setText("条码:" + orderForm.getGood().getHouqicode() + "\n" +
                    "订单号:" + orderForm.getGood().getOrderpayforkey() + "\n" +
                    "产品名称:" + orderForm.getGood().getGoodname() + "\n" +
                    "尺寸:" + orderForm.getGood().getGoodsizename());
            setResult(Activity.RESULT_OK);
        }, o -> {
            capture.onResume();
            capture.decode();
            showToast(o);
        });
    }

    /**
     * Combines the scanned id with the ORDER_ID extra from the launching intent. Success returns
     * RESULT_OK and closes the screen, so one scan completes this mode; failure only shows the
     * message.
     */
    void dressSubmit(String dressid) {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        datas.put("dressid", dressid);
        mPresenter.dressSubmit("FullDress", "getFullDressByScan", datas,
                entity -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                }, this::showToast);
    }

    /**
     * Each lifecycle override forwards to capture after the superclass call, keeping the scanner's
     * state in step with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets capture store its own state, which decode() passes back through
        // initializeFromIntent when the activity is recreated.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is rebuilt from scratch on every invalidateOptionsMenu(), so at most one item
        // exists; with no selected operation it stays empty.
        menu.clear();
        if (mRadioButton == null) return super.onPrepareOptionsMenu(menu);
        // Each operation label maps to its own item id: 1001, 1002 or 1003.
        switch (mRadioButton.getText().toString()) {
            case "上件":
                menu.add(Menu.NONE, 1001, Menu.NONE, "今日上件").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                break;
            case "入库":
                menu.add(Menu.NONE, 1002, Menu.NONE, "今日入库").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                break;
            case "出库":
                menu.add(Menu.NONE, 1003, Menu.NONE, "今日出库").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                break;
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
