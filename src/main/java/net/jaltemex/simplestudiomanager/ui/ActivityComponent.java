/*
 * Lists the activities and fragments that receive injected dependencies from one per-activity
 * Dagger graph, and exposes the activity itself as a binding. The graph combines ActivityModule,
 * which supplies the RxAppCompatActivity it was constructed with, and the provision methods of
 * AppComponent, so injected members can use app-wide objects as well as the current activity. A
 * screen builds the component, then calls the inject overload for its own class, which fills its
 * @Inject members. Because ActivityModule has no no-argument constructor, building the component
 * needs both an AppComponent and an ActivityModule instance.
 */
package net.jaltemex.simplestudiomanager.ui;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.Component;

import net.jaltemex.simplestudiomanager.app.AppComponent;
import net.jaltemex.simplestudiomanager.customer.activity.AllCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CostAddActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CostDetailActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CostListActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CreateCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerDetailActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerEdit;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerToOrder;
import net.jaltemex.simplestudiomanager.customer.activity.DegressionAddActivity;
import net.jaltemex.simplestudiomanager.customer.activity.DepartmentCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.DistributeCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.MineCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.MyBaseActivity;
import net.jaltemex.simplestudiomanager.customer.activity.ShopOuterSelect;
import net.jaltemex.simplestudiomanager.customer.activity.StatisticsCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.fragment.CustomerDetailFragment;
import net.jaltemex.simplestudiomanager.customer.fragment.OptionsFragment;
import net.jaltemex.simplestudiomanager.customer.fragment.TrackingDynamicFragment;
import net.jaltemex.simplestudiomanager.ui.activity.AlertActivity;
import net.jaltemex.simplestudiomanager.ui.activity.EditUserInfoActivity;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.ui.activity.OrderSearchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.ScanCodeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.SettingActivity;
import net.jaltemex.simplestudiomanager.ui.activity.WelcomeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.CheckEditionActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.CheckFinalModifyActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.MineUpArticleActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.ArrangeDressDateActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.ArrangeDresserActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.ChoiceDressActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressDispatchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressSearchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DresserListActivity;
import net.jaltemex.simplestudiomanager.ui.activity.express.StockProductActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.CreateOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.DepartmentOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.IntroducePersonActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderExtraActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderPackageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.PackageUpgradeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.PackageUpgradeDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.PhotographyControlActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PhotographyControlTableActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PlanCalendarActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.SetPatchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.ShootingManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ChoiceEmployeeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.retainage.MyRetainageOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleCompleteActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleProductActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleResultActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleResultLockActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleUrgentProductActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.IntegralListActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.OrderListActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.TodayBirthdayActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.TodayMarryActivity;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierActivity;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierListActivity;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;
import net.jaltemex.simplestudiomanager.ui.fragment.ContactFragment;
import net.jaltemex.simplestudiomanager.ui.fragment.HomeFragment;
import net.jaltemex.simplestudiomanager.ui.login.LoginActivity;
import net.jaltemex.simplestudiomanager.ui.login.RegisterLoginActivity;
import net.jaltemex.simplestudiomanager.ui.order.MyOrderActivity;
import net.jaltemex.simplestudiomanager.ui.order.WorkLogActivity;

@ActivityScope
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {
    /**
     * The overloads from here through TrackingDynamicFragment cover the customer activity and
     * fragment packages. A new class that needs injection requires its own overload here; without
     * one, a call only compiles if a supertype's overload is chosen.
     */
    void inject(AllCustomerActivity allCustomerActivity);

    void inject(CostAddActivity costAddActivity);

    void inject(CostDetailActivity costDetailActivity);

    void inject(CostListActivity costListActivity);

    void inject(CreateCustomerActivity createCustomerActivity);

    void inject(CustomerDetailActivity customerDetailActivity);

    void inject(CustomerEdit customerEdit);

    void inject(CustomerToOrder customerToOrder);

    void inject(DegressionAddActivity degressionAddActivity);

    void inject(DepartmentCustomerActivity departmentCustomerActivity);

    void inject(DistributeCustomerActivity distributeCustomerActivity);

    void inject(MineCustomerActivity mineCustomerActivity);

    void inject(MyBaseActivity myBaseActivity);

    void inject(ShopOuterSelect shopOuterSelect);

    void inject(StatisticsCustomerActivity statisticsCustomerActivity);

    /**
     * Fragments share this interface with activities. A fragment injected by a given component
     * instance receives that instance's cached RxAppCompatActivity, which is the host activity,
     * not the fragment.
     */
    void inject(CustomerDetailFragment customerDetailFragment);

    void inject(OptionsFragment optionsFragment);

    void inject(TrackingDynamicFragment trackingDynamicFragment);

    /**
     * BaseActivity and GateActivity come from this package, so they need no import. As with
     * MyBaseActivity, this overload fills only members declared in BaseActivity and above. For
     * example, inject(this) written inside BaseActivity resolves here even when the object is a
     * MainActivity, because this has static type BaseActivity there; MainActivity's own fields are
     * filled only by a call made with MainActivity's static type.
     */
    void inject(BaseActivity baseActivity);

    void inject(GateActivity gateActivity);

    void inject(AlertActivity alertActivity);

    void inject(EditUserInfoActivity editUserInfoActivity);

    void inject(MainActivity mainActivity);

    void inject(OrderSearchActivity orderSearchActivity);

    void inject(ScanCodeActivity scanCodeActivity);

    void inject(SettingActivity settingActivity);

    void inject(WelcomeActivity welcomeActivity);

    /**
     * The overloads from here to TodayMarryActivity follow the ui.activity subpackages attendance,
     * digital, dress, express, order, photography, process, retainage, selectSample and waiter,
     * with one overload per class.
     */
    void inject(AttendanceActivity attendanceActivity);

    void inject(AttendanceManageActivity attendanceManageActivity);

    void inject(CheckEditionActivity checkEditionActivity);

    void inject(CheckFinalModifyActivity checkFinalModifyActivity);

    void inject(MineUpArticleActivity mineUpArticleActivity);

    void inject(ArrangeDressDateActivity arrangeDressDateActivity);

    void inject(ArrangeDresserActivity arrangeDresserActivity);

    void inject(ChoiceDressActivity choiceDressActivity);

    void inject(DressDetailActivity dressDetailActivity);

    void inject(DressDispatchActivity dressDispatchActivity);

    void inject(DressSearchActivity dressSearchActivity);

    void inject(DresserListActivity dresserListActivity);

    void inject(StockProductActivity stockProductActivity);

    void inject(CreateOrderActivity createOrderActivity);

    void inject(DepartmentOrderActivity departmentOrderActivity);

    void inject(IntroducePersonActivity introducePersonActivity);

    void inject(OrderExtraActivity orderExtraActivity);

    void inject(OrderPackageActivity orderPackageActivity);

    void inject(PackageUpgradeActivity packageUpgradeActivity);

    void inject(PackageUpgradeDetailActivity packageUpgradeDetailActivity);

    void inject(PhotographyControlActivity photographyControlActivity);

    void inject(PhotographyControlTableActivity photographyControlTableActivity);

    void inject(PlanCalendarActivity planCalendarActivity);

    void inject(SetPatchActivity setPatchActivity);

    void inject(ShootingManageActivity shootingManageActivity);

    void inject(ChoiceEmployeeActivity choiceEmployeeActivity);

    void inject(MyRetainageOrderActivity myRetainageOrderActivity);

    void inject(SampleCompleteActivity sampleCompleteActivity);

    void inject(SampleProductActivity sampleProductActivity);

    void inject(SampleResultActivity sampleResultActivity);

    void inject(SampleResultLockActivity sampleResultLockActivity);

    void inject(SampleUrgentProductActivity sampleUrgentProductActivity);

    void inject(IntegralListActivity integralListActivity);

    void inject(OrderListActivity orderListActivity);

    void inject(TodayBirthdayActivity todayBirthdayActivity);

    void inject(TodayMarryActivity todayMarryActivity);

    /**
     * Cashier, fragment, login and order screens come last; the order of methods in this interface
     * has no effect on injection.
     */
    void inject(CashierActivity cashierActivity);

    void inject(CashierListActivity cashierListActivity);

    void inject(BaseFragment baseFragment);

    void inject(ContactFragment contactFragment);

    void inject(HomeFragment homeFragment);

    void inject(LoginActivity loginActivity);

    void inject(RegisterLoginActivity registerLoginActivity);

    void inject(MyOrderActivity myOrderActivity);

    void inject(WorkLogActivity workLogActivity);

    RxAppCompatActivity rxActivity();

}
