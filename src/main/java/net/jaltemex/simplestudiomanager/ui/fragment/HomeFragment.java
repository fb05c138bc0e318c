/*
 * Builds the home screen: a profile header for the signed-in employee, a search entry, and a
 * four-column grid of module tiles grouped under section titles. onViewCreated flattens the
 * presenter's menu into title and tile Modules, using the label table for icons, and InnerAdapter
 * renders that list with titles spanning a whole row. Tapping a tile starts its activity, opens a
 * sub-module popup after a network check, or asks which order type to create. A picked avatar path
 * arrives as a MyEventBus event and is uploaded; the new URL is then shown and passed to the host
 * through HomeFragmentCallBack.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.activity.AllCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CreateBaoliuActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CreateCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.DepartmentCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.MineCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.StatisticsCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.ProgressListener;
import net.jaltemex.simplestudiomanager.https.okhttp.FileRequest;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.MyModel;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.activity.EmployeeInfoActivity;
import net.jaltemex.simplestudiomanager.ui.activity.ExampleActivity;
import net.jaltemex.simplestudiomanager.ui.activity.OrderSearchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.customer.CustomerCommentActivity;
import net.jaltemex.simplestudiomanager.ui.activity.design.DesignManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.CheckEditionActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.CheckFinalModifyActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.DigitalSchemeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressDispatchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DresserListActivity;
import net.jaltemex.simplestudiomanager.ui.activity.express.ExpressManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.CreateOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.DepartmentOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.PackageUpgradeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photoarea.PhotoAreaActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PhotographyControlTableActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PhotographyDivisionActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PhotographySchemeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.ShootingManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.retainage.MyRetainageOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.retainage.RetainageStaticActivity;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.ScheduleQueryActivity;
import net.jaltemex.simplestudiomanager.ui.activity.sculpt.BackEndManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.sculpt.ForeEndManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.sculpt.MiddleEndManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleAssistantActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleEngineerActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleManagerActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleResultLockActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.TodayBirthdayActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.TodayMarryActivity;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierListActivity;
import net.jaltemex.simplestudiomanager.ui.order.AllOrderActivity;
import net.jaltemex.simplestudiomanager.ui.order.MyOrderActivity;
import net.jaltemex.simplestudiomanager.ui.order.WorkLogActivity;
import net.jaltemex.simplestudiomanager.ui.popup.ChildModuleWindow;
import net.jaltemex.simplestudiomanager.utils.PicSelectUtils;
import net.jaltemex.simplestudiomanager.widget.GridDividerDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;

/**
 * The hosting activity must implement HomeFragmentCallBack, because onAttach casts its context to
 * it. The call order matters: onCreate injects mPresenter and registers with EventBus,
 * onViewCreated reads the presenter, and onDestroy unregisters.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Request code passed to the single-picture picker when the avatar is tapped. It has the same
     * value as InnerAdapter.TITLE, but the two are never compared.
     */
    private static final int PHOTO_REQUEST_CODE = 222;
    /**
     * HomeFragment$$ViewBinder assigns these fields directly during ButterKnife.bind in
     * onCreateView, and ButterKnife.unbind sets them to null in onDestroyView. So they cannot be
     * private, and they hold views only between those two calls.
     */
    @Bind(R.id.shop_icon)
    ImageView mShopIcon;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.user_photo)
    CircleImageView mUserPhoto;
    @Bind(R.id.user_name)
    TextView mUserName;
    @Bind(R.id.user_department)
    TextView mUserDepartment;
    @Bind(R.id.user_frame)
    LinearLayout mUserFrame;
    @Bind(R.id.input_frame)
    FrameLayout mInputFrame;
    /**
     * Created in onViewCreated over the flat title-and-tile list built there.
     */
    private InnerAdapter mAdapter;
    private ArrayList<String> mResultList = new ArrayList<>();
    private FileRequest mFileRequest;
    /**
     * Lookup table from a displayed label to its Module, which holds a string id and an icon. The
     * keys come from getString, so a server title or nav entry matches only if it equals the
     * resource text in the current locale.
     */
    private HashMap<String, UserForm.Module> mHashMap = new HashMap<>();
    /**
     * Supplies the signed-in Employee and UserForm. It is injected in onCreate, so it is null
     * before that.
     */
    @Inject
    UserPresenter mPresenter;
    private GsonRequest gsonRequest;
    /**
     * Host activity contract, set in onAttach. The toolbar navigation click uses it, and so does a
     * successful avatar upload.
     */
    HomeFragmentCallBack callBack;
    /**
     * Popup that lists the digital-work sub-modules; built in onViewCreated and shown from a
     * tile's click handler.
     */
    private ChildModuleWindow mChildModuleWindow;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement HomeFragmentCallBack, this cast throws ClassCastException
        // at attach time rather than at the first callback.
        callBack = (HomeFragmentCallBack) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated calls mPresenter.
        getActivityComponent().inject(this);
        // Both request helpers are built once per fragment instance and reused for every upload
        // and fetch.
        mFileRequest = new FileRequest(mContext);
        gsonRequest = new GsonRequest(mContext);
        // The registration lasts until onDestroy, which is longer than the views live, so events
        // can arrive after onDestroyView has cleared the bound fields.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills the @Bind fields and wires the avatar and profile-frame clicks to onClick. A
        // layout that lacks any bound id throws here.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigation listener set in addListener responds to taps on this icon.
        mToolbar.setNavigationIcon(R.drawable.home_mine);
        mChildModuleWindow = new ChildModuleWindow(mContext);
        // Every title or nav string the server may send should have an entry here. A missing key
        // makes mHashMap.get return null, and the title branch below then shows the title with
        // no icon.
        mHashMap.put(getString(R.string.composite_area), new UserForm.Module(R.string.composite_area, R.drawable.composite));
        mHashMap.put(getString(R.string.schedule_query), new UserForm.Module(R.string.schedule_query, R.drawable.schedule_query));
        mHashMap.put(getString(R.string.sample_result_lock), new UserForm.Module(R.string.sample_result_lock, R.drawable.sample_result_lock));
        mHashMap.put(getString(R.string.customer_funcation), new UserForm.Module(R.string.customer_funcation, R.drawable.express_area));
        mHashMap.put(getString(R.string.customer_create), new UserForm.Module(R.string.customer_create, R.drawable.create_customer));
        mHashMap.put(getString(R.string.customer_mine), new UserForm.Module(R.string.customer_mine, R.drawable.mine_customer));
        mHashMap.put(getString(R.string.customer_department), new UserForm.Module(R.string.customer_department, R.drawable.department_customer));
        mHashMap.put(getString(R.string.all_customer), new UserForm.Module(R.string.all_customer, R.drawable.all_customer));
        mHashMap.put(getString(R.string.customer_statistics), new UserForm.Module(R.string.customer_statistics, R.drawable.customer_statistics));
        mHashMap.put(getString(R.string.baoliujinqu), new UserForm.Module(R.string.baoliujinqu, R.drawable.bailiujinqu));
        mHashMap.put(getString(R.string.mybaoliujinqu), new UserForm.Module(R.string.mybaoliujinqu, R.drawable.mybaoliu));
        mHashMap.put(getString(R.string.bumenbaoliujinqu), new UserForm.Module(R.string.bumenbaoliujinqu, R.drawable.bumen));
        mHashMap.put(getString(R.string.allbaoliujinqu), new UserForm.Module(R.string.allbaoliujinqu, R.drawable.allbaoliujin));
        mHashMap.put(getString(R.string.baoliujinstatic), new UserForm.Module(R.string.baoliujinstatic, R.drawable.baoliujinstatic));
        mHashMap.put(getString(R.string.open_baoliu), new UserForm.Module(R.string.open_baoliu, R.drawable.ic_open_baoliu));
        mHashMap.put(getString(R.string.order_area), new UserForm.Module(R.string.order_area, R.drawable.order_area));
        mHashMap.put(getString(R.string.create_order), new UserForm.Module(R.string.create_order, R.drawable.create_order));
        mHashMap.put(getString(R.string.mine_order), new UserForm.Module(R.string.mine_order, R.drawable.mine_order));
        mHashMap.put(getString(R.string.work_log), new UserForm.Module(R.string.work_log, R.drawable.work_log));
        mHashMap.put(getString(R.string.department_order), new UserForm.Module(R.string.department_order, R.drawable.department_order));
        mHashMap.put(getString(R.string.all_order), new UserForm.Module(R.string.all_order, R.drawable.all_order));
        mHashMap.put(getString(R.string.package_upgrade), new UserForm.Module(R.string.package_upgrade, R.drawable.package_upgrade));
        mHashMap.put(getString(R.string.dress_area), new UserForm.Module(R.string.dress_area, R.drawable.dress_area));
        mHashMap.put(getString(R.string.dresser), new UserForm.Module(R.string.dresser, R.drawable.dress_dresser));
        mHashMap.put(getString(R.string.dress_dispatch), new UserForm.Module(R.string.dress_dispatch, R.drawable.dress_dispatch));
        mHashMap.put(getString(R.string.photo_control), new UserForm.Module(R.string.photo_control, R.drawable.photo_control));
        mHashMap.put(getString(R.string.arrange_photograph_date), new UserForm.Module(R.string.arrange_photograph_date, R.drawable.arrange_photograph_date));
        mHashMap.put(getString(R.string.arrange_photography_makeup), new UserForm.Module(R.string.arrange_photography_makeup, R.drawable.arrange_photography_makeup));
        mHashMap.put(getString(R.string.photography_dispatch), new UserForm.Module(R.string.photography_dispatch, R.drawable.photography_dispatch));
        mHashMap.put(getString(R.string.photographer), new UserForm.Module(R.string.photographer, R.drawable.photographer));
        mHashMap.put(getString(R.string.photographer_assistant), new UserForm.Module(R.string.photographer_assistant, R.drawable.photographer_assistant));
        mHashMap.put(getString(R.string.makeup_artist), new UserForm.Module(R.string.makeup_artist, R.drawable.makeup_artist));
        mHashMap.put(getString(R.string.makeup_artist_assistant), new UserForm.Module(R.string.makeup_artist_assistant, R.drawable.makeup_artist_assistant));
        mHashMap.put(getString(R.string.photo_control_query), new UserForm.Module(R.string.photo_control_query, R.drawable.photo_control_query));
        mHashMap.put(getString(R.string.sample_area), new UserForm.Module(R.string.sample_area, R.drawable.sample_area));
        mHashMap.put(getString(R.string.sample_manager), new UserForm.Module(R.string.sample_manager, R.drawable.sample_manager));
        mHashMap.put(getString(R.string.sample_assistant), new UserForm.Module(R.string.sample_assistant, R.drawable.sample_assistant));
        mHashMap.put(getString(R.string.sample_teacher), new UserForm.Module(R.string.sample_teacher, R.drawable.sample_teacher));
        mHashMap.put(getString(R.string.digital_area), new UserForm.Module(R.string.digital_area, R.drawable.digital_area));
        mHashMap.put(getString(R.string.digital_work), new UserForm.Module(R.string.digital_work, R.drawable.digital_work));
        mHashMap.put(getString(R.string.digital_dispatch), new UserForm.Module(R.string.digital_dispatch, R.drawable.digital_dispatch));
        mHashMap.put(getString(R.string.debug_color), new UserForm.Module(R.string.debug_color, R.drawable.debug_color));
        mHashMap.put(getString(R.string.primary_modify), new UserForm.Module(R.string.primary_modify, R.drawable.primary_modify));
        mHashMap.put(getString(R.string.final_modify), new UserForm.Module(R.string.final_modify, R.drawable.final_modify));
        mHashMap.put(getString(R.string.check_edition), new UserForm.Module(R.string.check_edition, R.drawable.check_edition));
        mHashMap.put(getString(R.string.check_final_modify), new UserForm.Module(R.string.check_final_modify, R.drawable.check_final_modify));
        mHashMap.put(getString(R.string.qc), new UserForm.Module(R.string.qc, R.drawable.qc));
        mHashMap.put(getString(R.string.qa), new UserForm.Module(R.string.qa, R.drawable.qa));
        mHashMap.put(getString(R.string.design), new UserForm.Module(R.string.design, R.drawable.design));
        mHashMap.put(getString(R.string.transmit_archives), new UserForm.Module(R.string.transmit_archives, R.drawable.transmit_archives));
        mHashMap.put(getString(R.string.express_area), new UserForm.Module(R.string.express_area, R.drawable.express_area));
        mHashMap.put(getString(R.string.express_list), new UserForm.Module(R.string.express_list, R.drawable.express_list));
        mHashMap.put(getString(R.string.customer_area), new UserForm.Module(R.string.customer_area, R.drawable.customer_area));
        mHashMap.put(getString(R.string.evaluate_manage), new UserForm.Module(R.string.evaluate_manage, R.drawable.evaluate_manage));
        mHashMap.put(getString(R.string.cashier_list), new UserForm.Module(R.string.cashier_list, R.drawable.cashier_list));
        mHashMap.put(getString(R.string.today_birthday), new UserForm.Module(R.string.today_birthday, R.drawable.today_birthday));
        mHashMap.put(getString(R.string.today_marry), new UserForm.Module(R.string.today_marry, R.drawable.today_marry));
        mHashMap.put(getString(R.string.client_report), new UserForm.Module(R.string.client_report, R.drawable.express_area));
        mHashMap.put(getString(R.string.today_remind), new UserForm.Module(R.string.today_remind, R.drawable.today_remind));
        mHashMap.put(getString(R.string.all_remind), new UserForm.Module(R.string.all_remind, R.drawable.all_remind));
        mHashMap.put(getString(R.string.out_time), new UserForm.Module(R.string.out_time, R.drawable.out_time));
        // Flat list read by both the adapter and the span lookup. It holds each menu group's title
        // Module followed by one entry per nav string. Example: a group titled T with nav [a, b]
        // adds Module(T, iconOfT), table[a] and table[b], three rows in all. The filter drops
        // groups with an empty nav array, so no title appears without tiles.
        final List<UserForm.Module> modules = new ArrayList<>();
        // Observable.from with no scheduler emits synchronously, so modules is complete before the
        // adapter is created below.
        Observable.from(mPresenter.getUserForm().getAndroidMenu()).filter(module -> module.getNav().length > 0).subscribe(module -> {
            UserForm.Module titleModule = mHashMap.get(module.getTitle());
            // The String constructor makes a title Module. getItemViewType and the span lookup
            // recognise it by its non-null title.
            modules.add(new UserForm.Module(module.getTitle(), titleModule != null ? titleModule.getIcon() : 0));
            Observable.from(module.getNav()).subscribe(s -> {
                // A nav string missing from the table adds null. That cell is treated as a
                // one-column body whose bindPosition leaves the holder's views untouched.
                modules.add(mHashMap.get(s));
            });
        });
        mAdapter = new InnerAdapter(modules);
        // Four columns: body tiles take one span each and title rows take all four.
        final GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        // Example: a title followed by six tiles lays out as one full-width title row, then a row
        // of four tiles and a row of two.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                UserForm.Module module = modules.get(position);
                // Must agree with getItemViewType. A non-null title means a header spanning
                // getSpanCount columns; anything else, null included, takes one column.
                return (module != null && module.getTitle() != null) ? manager.getSpanCount() : 1;
            }
        });
        mRecyclerView.addItemDecoration(new GridDividerDecoration(1, getResources().getColor(R.color.line_color)));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        // The adapter is attached last, after the layout manager and span lookup, so the first
        // layout already uses the four-column spans.
        mRecyclerView.setAdapter(mAdapter);
        String department = getString(R.string.department);
        Employee u = mPresenter.getUser();
        // An empty image path falls back to the bundled avatar. The same drawable is shown while
        // loading and when the URL load fails.
        Glide.with(mContext).asBitmap().load(u.getImgsrc().isEmpty() ? R.drawable.home_user_photo : Uri.parse(u.getImgsrc()))
                .apply(new RequestOptions().placeholder(R.drawable.home_user_photo).error(R.drawable.home_user_photo)).into(mUserPhoto);
        // The name comes from the Employee, while the department and shop logo come from the
        // UserForm.
        mUserName.setText(u.getName());
        UserForm userFrom = mPresenter.getUserForm();
        // The department line is set only when both the form and its department array exist;
        // otherwise the view keeps its layout text. The result reads as the department label, a
        // hyphen, then the name.
        if (userFrom != null && userFrom.getDepartment_array() != null)
            mUserDepartment.setText(department + "-" + userFrom.getDepartment_array().getName());
        // The shop logo follows the same rule as the avatar: an empty path uses login_bottom_icon,
        // which also serves as the placeholder and error image.
        Glide.with(mContext).load(userFrom.getImgsrc().isEmpty() ? R.drawable.login_bottom_icon : Uri.parse(userFrom.getImgsrc())).apply(
                new RequestOptions().placeholder(R.drawable.login_bottom_icon).error(R.drawable.login_bottom_icon)).into(mShopIcon);
        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // opens OrderSearchActivity once.
        RxView.clicks(mInputFrame).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, OrderSearchActivity.class);
            startActivity(intent);
        });
        // Runs last, after the toolbar's navigation icon has been set above.
        addListener();
    }

    @OnClick({R.id.user_photo, R.id.user_frame})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_photo:
                // The picker is given the host activity rather than this fragment, together with
                // PHOTO_REQUEST_CODE.
                PicSelectUtils.selectSingle(getActivity(), PHOTO_REQUEST_CODE, true, 1, true, null);
                break;
            case R.id.user_frame:
                Intent intent = new Intent(mContext, EmployeeInfoActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Inflates the toolbar menu and sets both toolbar listeners; called once from onViewCreated.
     * Every menu item opens ExampleActivity, because the handler ignores which item was clicked.
     * It returns true to mark the click as handled.
     */
    protected void addListener() {
        mToolbar.inflateMenu(R.menu.home_example);
        mToolbar.setOnMenuItemClickListener(item -> {
            Intent intent = new Intent(mContext, ExampleActivity.class);
            startActivity(intent);
            return true;

        });
        mToolbar.setNavigationOnClickListener(v -> {
            // Navigation taps go to the host through callBack, which is set in onAttach.
            callBack.navigationOnClick();
        });
    }


    /**
     * Non-static inner class. It reads the fragment's resources, context, presenter and popup, and
     * starts activities through the fragment. It keeps a reference to the same modules list the
     * span lookup reads, so both always see the same positions.
     */
    public class InnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View-type tags; all that matters is that they differ.
         */
        private static final int TITLE = 222;
        private static final int BODY = 333;
        private List<UserForm.Module> mModules;
        /**
         * Screen metrics, read once at construction; body tiles are sized to a quarter of
         * widthPixels.
         */
        private DisplayMetrics mMetrics;

        public InnerAdapter(List<UserForm.Module> modules) {
            mModules = modules;
            // getResources needs the fragment to be attached, which it is when the adapter is
            // built in onViewCreated.
            mMetrics = getResources().getDisplayMetrics();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View rootView;
            if (viewType == TITLE) {
                rootView = View.inflate(parent.getContext(), R.layout.item_module_title, null);
                holder = new TitleHolder(rootView);
            } else {
                rootView = View.inflate(parent.getContext(), R.layout.item_module_body, null);
                holder = new BodyHolder(rootView);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof TitleHolder) {
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.bindPosition(position);
            } else {
                BodyHolder bodyHolder = (BodyHolder) holder;
                bodyHolder.bindPosition(position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            UserForm.Module module = mModules.get(position);
            // A null entry is shown as a body cell, which matches the span lookup's one-column
            // rule for null.
            return module == null ? BODY : (module.getTitle() != null ? TITLE : BODY);
        }

        @Override
        public int getItemCount() {
            // Null entries count too, so every nav string, matched or not, takes a cell.
            return mModules.size();
        }

        /**
         * Full-width section header showing the group's icon and title. A title missing from the
         * label table carries icon 0.
         */
        public class TitleHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.icon)
            ImageView mIcon;
            @Bind(R.id.title)
            TextView mTitle;

            TitleHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Reads the entry from mModules at each bind, so a recycled holder shows the
                // current position's data.
                UserForm.Module module = mModules.get(position);
                if (module != null) {
                    mIcon.setImageResource(module.getIcon());
                    mTitle.setText(module.getTitle());
                }
            }
        }

        /**
         * Square grid tile. Its click handler maps the Module's describe string id to the screen
         * or action it opens.
         */
        public class BodyHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.icon)
            ImageView mIcon;
            @Bind(R.id.describe)
            TextView mDescribe;
            @Bind(R.id.item)
            LinearLayout mItem;

            BodyHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                UserForm.Module module = mModules.get(position);
                // A null entry gets nothing bound, including no click handler.
                if (module != null) {
                    mIcon.setImageResource(module.getIcon());
                    // getDescribe is a string resource id, the same id used as the case label in
                    // the click switch below.
                    mDescribe.setText(getString(module.getDescribe()));
                    // Forces a square tile a quarter of the screen wide. Example: a
                    // 1080-pixel-wide screen gives 270 by 270 pixels per tile, so four tiles fill
                    // a row.
                    ViewGroup.LayoutParams params = mItem.getLayoutParams();
                    // params is null when the view has no layout params yet; a fresh
                    // ViewGroup.LayoutParams of the same size is used then.
                    if (params == null) {
                        params = new ViewGroup.LayoutParams(mMetrics.widthPixels / 4, mMetrics.widthPixels / 4);
                    } else {
                        params.width = mMetrics.widthPixels / 4;
                        params.height = mMetrics.widthPixels / 4;
                    }
                    mItem.setLayoutParams(params);
                    // The handler reads the module from this bind. throttleFirst lets through only
                    // the first click in each one-second window.
                    RxView.clicks(mItem).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                        // Stays null for branches that act in place, such as digital_work and
                        // create_order with both options on, and for ids without a case; no
                        // activity starts then.
                        Intent intent = null;
                        // Case labels are string resource ids from getDescribe. A tile needs a
                        // table entry in onViewCreated and a case here to do anything on tap.
                        switch (module.getDescribe()) {
                            case R.string.customer_create:
                                intent = new Intent(mContext, CreateCustomerActivity.class);
                                break;
                            case R.string.mine_order:
                                intent = new Intent(mContext, MyOrderActivity.class);
                                break;
                            case R.string.evaluate_manage:
                                intent = new Intent(mContext, CustomerCommentActivity.class);
                                break;
                            case R.string.package_upgrade:
                                intent = new Intent(mContext, PackageUpgradeActivity.class);
                                break;
                            case R.string.sample_result_lock:
                                intent = new Intent(mContext, SampleResultLockActivity.class);
                                break;
                            case R.string.work_log:
                                intent = new Intent(mContext, WorkLogActivity.class);
                                break;
                            case R.string.schedule_query:
                                intent = new Intent(mContext, ScheduleQueryActivity.class);
                                break;
                            case R.string.customer_mine:
                                intent = new Intent(mContext, MineCustomerActivity.class);
                                break;
                            case R.string.customer_department:
                                intent = new Intent(mContext, DepartmentCustomerActivity.class);
                                // The department list receives the current Employee as a
                                // Parcelable under the key "user".
                                Employee e = mPresenter.getUser();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("user", e);
                                intent.putExtras(bundle);
                                break;
                            case R.string.express_list:
                                intent = new Intent(mContext, ExpressManageActivity.class);
                                break;
                            case R.string.design:
                                intent = new Intent(mContext, DesignManageActivity.class);
                                break;
                            case R.string.all_customer:
                                intent = new Intent(mContext, AllCustomerActivity.class);
                                break;
                            case R.string.department_order:
                                intent = new Intent(mContext, DepartmentOrderActivity.class);
                                break;
                            case R.string.all_order:
                                intent = new Intent(mContext, AllOrderActivity.class);
                                break;
                            case R.string.customer_statistics:
                                intent = new Intent(mContext, StatisticsCustomerActivity.class);
                                break;
                            case R.string.check_edition:
                                intent = new Intent(mContext, CheckEditionActivity.class);
                                break;
                            case R.string.check_final_modify:
                                intent = new Intent(mContext, CheckFinalModifyActivity.class);
                                break;
                            case R.string.open_baoliu:
                                intent = new Intent(mContext, CreateBaoliuActivity.class);
                                // ACTIVITY_TITLE is a String here and for the retainage screens.
                                // It is an int resource id for the middle-end, back-end, fore-end,
                                // photo-area and standard-order screens. Each target activity must
                                // read the type its callers put.
                                intent.putExtra("ACTIVITY_TITLE", getString(R.string.open_baoliu));
                                break;
                            case R.string.mybaoliujinqu:
                                // Three tiles open MyRetainageOrderActivity and differ only in the
                                // ACTIVITY_TITLE text.
                                intent = new Intent(mContext, MyRetainageOrderActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", getString(R.string.mybaoliujinqu));
                                break;
                            case R.string.bumenbaoliujinqu:
                                intent = new Intent(mContext, MyRetainageOrderActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", getString(R.string.bumenbaoliujinqu));
                                break;
                            case R.string.allbaoliujinqu:
                                intent = new Intent(mContext, MyRetainageOrderActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", getString(R.string.allbaoliujinqu));
                                break;
                            case R.string.baoliujinstatic:
                                intent = new Intent(mContext, RetainageStaticActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", getString(R.string.allbaoliujinqu));
                                break;
                            case R.string.dress_dispatch:
                                intent = new Intent(mContext, DressDispatchActivity.class);
                                break;
                            case R.string.digital_work:
                                // Starts no activity directly. It fetches per-step flags, builds a
                                // new sub-module list and shows it in the popup anchored on this
                                // tile. The list is created fresh on every click, so results from
                                // earlier clicks never pile up.
                                final List<UserForm.Module> modules = new ArrayList<>();
                                getItemSort(new ItemSortInterface<MyModel>() {
                                    @Override
                                    public void call(MyModel o) {
                                        MyModel.Repairphotoprice repairphotoprice = o.getRepairphotoprice();
                                        int zhuandang = repairphotoprice.getZhuandang();
                                        int tiaose = repairphotoprice.getTiaose();
                                        int tiaoxiu = repairphotoprice.getTiaoxiu();
                                        int tiaoxiu2 = repairphotoprice.getTiaoxiu2();
                                        int sheji = repairphotoprice.getSheji();
                                        int chupian = repairphotoprice.getChupian();
                                        // Each flag equal to 1 adds one entry, in a fixed order.
                                        // Example: zhuandang = 1, chupian = 1 and the rest 0 give
                                        // two entries, digital_schedule then digital_releases.
                                        if (zhuandang == 1) {
                                            modules.add(new UserForm.Module(R.string.digital_schedule, R.drawable.digital_work_transmit_archives));
                                        }
                                        if (tiaose == 1) {
                                            modules.add(new UserForm.Module(R.string.digital_debug_color, R.drawable.digital_work_debug_color));
                                        }
                                        if (tiaoxiu == 1) {
                                            modules.add(new UserForm.Module(R.string.digital_primary_modify, R.drawable.digital_work_primary_modify));
                                        }
                                        if (tiaoxiu2 == 1) {
                                            modules.add(new UserForm.Module(R.string.digital_final_modify, R.drawable.digital_work_final_modify));
                                        }
                                        if (sheji == 1) {
                                            modules.add(new UserForm.Module(R.string.digital_design, R.drawable.digital_work_design));
                                        }
                                        if (chupian == 1) {
                                            modules.add(new UserForm.Module(R.string.digital_releases, R.drawable.digital_work_qa));
                                        }
                                        // With at least one permitted step the popup opens at
                                        // mItem; with none, a toast is shown instead.
                                        if (modules.size() > 0) {
                                            mChildModuleWindow.showWindow(modules, mItem);
                                        } else {
                                            Toast.makeText(mContext, "暂无操作权限", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                // intent is still null here, so the startActivity check below does
                                // nothing for this tile.
                                break;
                            case R.string.sample_manager:
                                intent = new Intent(mContext, SampleManagerActivity.class);
                                break;
                            case R.string.photography_dispatch:
                                intent = new Intent(mContext, PhotographySchemeActivity.class);
                                break;
                            case R.string.sample_teacher:
                                intent = new Intent(mContext, SampleEngineerActivity.class);
                                break;
                            case R.string.sample_assistant:
                                intent = new Intent(mContext, SampleAssistantActivity.class);
                                break;
                            case R.string.photo_control_query:
                                intent = new Intent(mContext, PhotographyControlTableActivity.class);
                                break;
                            case R.string.qc:

                                // qc, qa and transmit_archives all open MiddleEndManageActivity
                                // and differ only in the int id put under ACTIVITY_TITLE.
                                intent = new Intent(mContext, MiddleEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.qc);
                                break;
                            case R.string.qa:
                                intent = new Intent(mContext, MiddleEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.qa);
                                break;
                            case R.string.transmit_archives:
                                intent = new Intent(mContext, MiddleEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.transmit_archives);
                                break;
                            case R.string.debug_color:
                                // debug_color, primary_modify and final_modify all open
                                // BackEndManageActivity and differ only in the ACTIVITY_TITLE id.
                                intent = new Intent(mContext, BackEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.debug_color);
                                break;
                            case R.string.primary_modify:
                                intent = new Intent(mContext, BackEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.primary_modify);
                                break;
                            case R.string.final_modify:
                                intent = new Intent(mContext, BackEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.final_modify);
                                break;
                            case R.string.photographer:
                                // The four photographer and makeup tiles open
                                // ForeEndManageActivity and differ only in the ACTIVITY_TITLE id.
                                intent = new Intent(mContext, ForeEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.photographer);
                                break;
                            case R.string.photographer_assistant:
                                intent = new Intent(mContext, ForeEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.photographer_assistant);
                                break;
                            case R.string.makeup_artist:
                                intent = new Intent(mContext, ForeEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.makeup_artist);
                                break;
                            case R.string.makeup_artist_assistant:
                                intent = new Intent(mContext, ForeEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.makeup_artist_assistant);
                                break;
                            case R.string.dresser:
                                intent = new Intent(mContext, DresserListActivity.class);
                                break;
                            case R.string.arrange_photography_makeup:
                                intent = new Intent(mContext, PhotographyDivisionActivity.class);
                                break;
                            case R.string.arrange_photograph_date:
                                intent = new Intent(mContext, ShootingManageActivity.class);
                                break;
                            case R.string.digital_dispatch:
                                intent = new Intent(mContext, DigitalSchemeActivity.class);
                                break;
                            case R.string.cashier_list:
                                intent = new Intent(mContext, CashierListActivity.class);
                                break;
                            case R.string.today_birthday:
                                intent = new Intent(mContext, TodayBirthdayActivity.class);
                                break;
                            case R.string.today_marry:
                                intent = new Intent(mContext, TodayMarryActivity.class);
                                break;
                            case R.string.out_time:
                                // out_time, all_remind and today_remind open PhotoAreaActivity and
                                // differ only in the ACTIVITY_TITLE id.
                                intent = new Intent(mContext, PhotoAreaActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.out_time);
                                break;
                            case R.string.all_remind:
                                intent = new Intent(mContext, PhotoAreaActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.all_remind);
                                break;
                            case R.string.today_remind:
                                intent = new Intent(mContext, PhotoAreaActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.today_remind);
                                break;
                            case R.string.create_order:
                                // If both flags are 1, the choice dialog is shown and intent stays
                                // null. If only isstandon is 1, the standard order screen opens
                                // with a title id. If only isdiyon is 1, the custom order screen
                                // opens. If neither is 1, nothing happens. Example: isstandon = 1
                                // and isdiyon = 0 opens BuildEditOrderActivity.
                                UserForm userFrom = mPresenter.getUserForm();
                                if (userFrom.getIsstandon() == 1 && userFrom.getIsdiyon() == 1){
                                    showChoiceDialog();
                                }else if (userFrom.getIsstandon() == 1) {
                                    intent = new Intent(mContext, BuildEditOrderActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", R.string.create_order);
                                } else if (userFrom.getIsdiyon() == 1)
                                    intent = new Intent(mContext, CreateOrderActivity.class);
                                break;
                        }
                        // One exit for every branch that prepared an intent.
                        if (intent != null) startActivity(intent);
                    });
                }
            }
        }
    }

    /**
     * Dialog with a standard-order option, a custom-order option and a cancel button. The options
     * start the same activities, with the same extras, as the single-option branches in the tile
     * handler.
     */
    void showChoiceDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_choice_order, null);
        builder.setView(view);
        // show creates the dialog and its window, so getWindow returns a window whose attributes
        // can be changed below.
        AlertDialog dialog = builder.show();
        view.findViewById(R.id.standard_order).setOnClickListener((v)-> {
            Intent intent = new Intent(mContext, BuildEditOrderActivity.class);
            intent.putExtra("ACTIVITY_TITLE", R.string.create_order);
            startActivity(intent);
        });
        view.findViewById(R.id.custom_order).setOnClickListener((v)-> {
            Intent intent = new Intent(mContext, CreateOrderActivity.class);
            startActivity(intent);
        });
        view.findViewById(R.id.button_cancel).setOnClickListener((v)-> dialog.dismiss());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        // The dialog width is the screen width minus 50 dp. Example: 1080 px at density 3.0 gives
        // 1080 - 150 = 930 px.
        lp.width = (int) (metric.widthPixels - 50 *metric.density);
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // After unbind the @Bind fields are null, while the EventBus registration and any upload
        // in progress continue. Code reached from those paths must check views for null, as the
        // upload callback does with mUserPhoto.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void onEventBackgroundThread(MyEventBus event) {
        if (event != null && !TextUtils.isEmpty(event.getPath())) {
            String path = event.getPath();
            System.out.println("555555555555===" + path);
            // The file is passed on unchanged; compressionImage only uploads it.
            compressionImage(new File(path));
        }
    }

    /**
     * Uploads the file with the form field application=employee while a loading dialog is shown.
     * onCallBack dismisses the dialog. On code 1 the returned savepath replaces the avatar and
     * goes to the host through updateImage; any other code shows a toast.
     */
    private void compressionImage(File file) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("application", "employee");
            // Shown before the request starts, so the dialog is up for the whole upload.
            showLoadingProgressDialog();
            mFileRequest.uploadFile("https://upload.example/upload.php", file, params, new ProgressListener() {
                @Override
                public void onStart(long currentBytes, long contentLength) {
                    Log.i(TAG, "onUIStart()--currentBytes:" + currentBytes);
                }

                @Override
                public void onProgress(long currentBytes, long contentLength) {
                    Log.i(TAG, "onUIProgress()--currentBytes:" + currentBytes);
                }

                @Override
                public void onFinish(long currentBytes, long contentLength) {
                    Log.i(TAG, "onUIFinish()--currentBytes:" + currentBytes);
                }

                @Override
                public void onCallBack(Entity entity) {
                    dismissProgressDialog();
                    if (entity.getCode() == 1) {
                        String imageUrl = entity.getSavepath();
                        System.out.println("imageUrl==" + imageUrl);
                        // mUserPhoto is null once the view is destroyed, which can happen before
                        // the upload returns. The host receives the URL either way.
                        if (mUserPhoto != null) {
                            Glide.with(mContext).asBitmap().load(Uri.parse(imageUrl)).apply(new RequestOptions().placeholder(R.drawable.home_user_photo).
                                    error(R.drawable.home_user_photo)).into(mUserPhoto);
                        }
                        callBack.updateImage(imageUrl);
                        Log.i(TAG, "imageUrl:" + imageUrl);
                    } else {
                        showToast("上传失败");
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while starting the upload are printed and not shown to the user.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; after this, no MyEventBus events reach the
        // fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts an empty parameter map and parses the reply as MyModel. Results reach the caller only
     * through sortInterface; nothing is returned.
     */
    public void getItemSort(final ItemSortInterface<MyModel> sortInterface) {
        HashMap<String, String> params = new HashMap<>();
        // Fetches the per-step digital work flags. The callback runs only when the code is the
        // string "1"; failures and other codes show their message.
        gsonRequest.function("https://erp.example/index.php?g=Cgapiz&m=Order&a=ditalset", params, MyModel.class, new CallBack<MyModel>() {
            @Override
            public void onResponse(MyModel result) {
                if (result.getCode().equals("1")) {
                    sortInterface.call(result);
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                showToast(error);
            }
        });
    }

    /**
     * Single-method callback that receives the parsed reply from getItemSort.
     */
    public interface ItemSortInterface<T> {
        void call(T item);
    }

    /**
     * Contract the hosting activity implements: navigationOnClick for the toolbar's navigation
     * icon, and updateImage with the uploaded avatar URL.
     */
    public interface HomeFragmentCallBack {
        void navigationOnClick();

        void updateImage(String url);
    }
}
