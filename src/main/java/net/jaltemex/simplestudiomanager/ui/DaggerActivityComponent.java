/*
 * Builds and hands out the activity-level object graph for the app's screens and fragments. A
 * Builder collects an ActivityModule and an AppComponent, and `initialize` turns them into
 * providers for the scoped RxAppCompatActivity, the ApiService, SpManager and DBManager from the
 * app component, and four presenter types built from these. Each screen or fragment calls the
 * `inject` overload for its own class, which passes the instance to a members injector holding the
 * presenter providers that class takes. All providers are made once per component and shared by
 * every injector, so every presenter made through one component gets the same activity. Both
 * builder parts must be set before `build`, and `inject` only works on a built component.
 */
package net.jaltemex.simplestudiomanager.ui;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.app.AppComponent;
import net.jaltemex.simplestudiomanager.config.ApiService;
import net.jaltemex.simplestudiomanager.config.DBManager;
import net.jaltemex.simplestudiomanager.config.SpManager;
import net.jaltemex.simplestudiomanager.customer.activity.AllCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.AllCustomerActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.activity.CostAddActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CostAddActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.activity.CostDetailActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CostDetailActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.activity.CostListActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CreateCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CreateCustomerActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerDetailActivity;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerDetailActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerEdit;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerEdit_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerToOrder;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerToOrder_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.activity.DegressionAddActivity;
import net.jaltemex.simplestudiomanager.customer.activity.DegressionAddActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.activity.DepartmentCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.DepartmentCustomerActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.activity.DistributeCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.DistributeCustomerActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.activity.MineCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.MineCustomerActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.activity.MyBaseActivity;
import net.jaltemex.simplestudiomanager.customer.activity.ShopOuterSelect;
import net.jaltemex.simplestudiomanager.customer.activity.ShopOuterSelect_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.activity.StatisticsCustomerActivity;
import net.jaltemex.simplestudiomanager.customer.activity.StatisticsCustomerActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.fragment.CustomerDetailFragment;
import net.jaltemex.simplestudiomanager.customer.fragment.CustomerDetailFragment_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.fragment.OptionsFragment;
import net.jaltemex.simplestudiomanager.customer.fragment.OptionsFragment_MembersInjector;
import net.jaltemex.simplestudiomanager.customer.fragment.TrackingDynamicFragment;
import net.jaltemex.simplestudiomanager.customer.fragment.TrackingDynamicFragment_MembersInjector;
import net.jaltemex.simplestudiomanager.presenter.AttendancePresenter;
import net.jaltemex.simplestudiomanager.presenter.AttendancePresenter_Factory;
import net.jaltemex.simplestudiomanager.presenter.CashierPresenter;
import net.jaltemex.simplestudiomanager.presenter.CashierPresenter_Factory;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter_Factory;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter_Factory;
import net.jaltemex.simplestudiomanager.ui.activity.AlertActivity;
import net.jaltemex.simplestudiomanager.ui.activity.AlertActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.EditUserInfoActivity;
import net.jaltemex.simplestudiomanager.ui.activity.EditUserInfoActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.OrderSearchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.OrderSearchActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.ScanCodeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.ScanCodeActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.SettingActivity;
import net.jaltemex.simplestudiomanager.ui.activity.SettingActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.WelcomeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.WelcomeActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceManageActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.digital.CheckEditionActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.CheckEditionActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.digital.CheckFinalModifyActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.CheckFinalModifyActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.digital.MineUpArticleActivity;
import net.jaltemex.simplestudiomanager.ui.activity.digital.MineUpArticleActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.dress.ArrangeDressDateActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.ArrangeDressDateActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.dress.ArrangeDresserActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.ArrangeDresserActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.dress.ChoiceDressActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.ChoiceDressActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressDetailActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressDispatchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressDispatchActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressSearchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DressSearchActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DresserListActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DresserListActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.express.StockProductActivity;
import net.jaltemex.simplestudiomanager.ui.activity.express.StockProductActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.order.CreateOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.CreateOrderActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.order.DepartmentOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.DepartmentOrderActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.order.IntroducePersonActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.IntroducePersonActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderExtraActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderExtraActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderPackageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderPackageActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.order.PackageUpgradeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.PackageUpgradeActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.order.PackageUpgradeDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.PackageUpgradeDetailActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.order.PhotographyControlActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.PhotographyControlActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PhotographyControlTableActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PhotographyControlTableActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PlanCalendarActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PlanCalendarActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.photography.SetPatchActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.SetPatchActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.photography.ShootingManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.ShootingManageActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.process.ChoiceEmployeeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ChoiceEmployeeActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.retainage.MyRetainageOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.retainage.MyRetainageOrderActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleCompleteActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleCompleteActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleProductActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleProductActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleResultActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleResultActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleResultLockActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleResultLockActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleUrgentProductActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleUrgentProductActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.IntegralListActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.IntegralListActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.OrderListActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.OrderListActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.TodayBirthdayActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.TodayBirthdayActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.TodayMarryActivity;
import net.jaltemex.simplestudiomanager.ui.activity.waiter.TodayMarryActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierActivity;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierListActivity;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierListActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.fragment.ContactFragment;
import net.jaltemex.simplestudiomanager.ui.fragment.ContactFragment_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.fragment.HomeFragment;
import net.jaltemex.simplestudiomanager.ui.fragment.HomeFragment_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.login.LoginActivity;
import net.jaltemex.simplestudiomanager.ui.login.LoginActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.login.RegisterLoginActivity;
import net.jaltemex.simplestudiomanager.ui.login.RegisterLoginActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.order.MyOrderActivity;
import net.jaltemex.simplestudiomanager.ui.order.MyOrderActivity_MembersInjector;
import net.jaltemex.simplestudiomanager.ui.order.WorkLogActivity;
import net.jaltemex.simplestudiomanager.ui.order.WorkLogActivity_MembersInjector;

/**
 * Implements ActivityComponent by keeping one provider or members injector per binding in fields.
 * `initialize` fills these fields once, from the constructor, and nothing reassigns them later. So
 * one component instance serves every `inject` call for its whole lifetime, and two components
 * built from different builders share no scoped state.
 */
public final class DaggerActivityComponent implements ActivityComponent{
  /**
   * `initialize` wraps this in ScopedProvider. The first `get()` calls into the module's factory,
   * and every later call returns that cached activity for this component. `rxActivity()` and all
   * presenter factories read it.
   */
  private Provider<RxAppCompatActivity> provideRxActivityProvider;
  /**
   * This field and the next two hold anonymous Factory adapters, not values. Each `get()` calls
   * back into the AppComponent, so whatever lifetime the app component gives these objects also
   * applies here.
   */
  private Provider<ApiService> apiServiceProvider;
  private Provider<SpManager> spManagerProvider;
  private Provider<DBManager> dBManagerProvider;
  /**
   * This is the only presenter provider that also gets the DBManager provider. Most injectors
   * below take it, alone or next to one other presenter provider.
   */
  private Provider<UserPresenter> userPresenterProvider;
  /**
   * Each MembersInjector field from here down is bound to one target type and holds the presenter
   * providers that type receives. The matching `inject` overload only forwards to it, so changing
   * what a screen receives means changing the create call in `initialize`, not the `inject`
   * method.
   */
  private MembersInjector<GateActivity> gateActivityMembersInjector;
  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  private Provider<OrderPresenter> orderPresenterProvider;
  private MembersInjector<SampleResultLockActivity> sampleResultLockActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<CashierPresenter> cashierPresenterProvider;
  private MembersInjector<CashierActivity> cashierActivityMembersInjector;
  private MembersInjector<EditUserInfoActivity> editUserInfoActivityMembersInjector;
  private MembersInjector<OrderExtraActivity> orderExtraActivityMembersInjector;
  private MembersInjector<PhotographyControlTableActivity> photographyControlTableActivityMembersInjector;
  private MembersInjector<OrderPackageActivity> orderPackageActivityMembersInjector;
  private MembersInjector<CreateOrderActivity> createOrderActivityMembersInjector;
  private MembersInjector<ShootingManageActivity> shootingManageActivityMembersInjector;
  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;
  private MembersInjector<WorkLogActivity> workLogActivityMembersInjector;
  private MembersInjector<CashierListActivity> cashierListActivityMembersInjector;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private MembersInjector<PhotographyControlActivity> photographyControlActivityMembersInjector;
  private MembersInjector<SampleResultActivity> sampleResultActivityMembersInjector;
  private Provider<AttendancePresenter> attendancePresenterProvider;
  private MembersInjector<AttendanceActivity> attendanceActivityMembersInjector;
  private MembersInjector<AttendanceManageActivity> attendanceManageActivityMembersInjector;
  private MembersInjector<SampleProductActivity> sampleProductActivityMembersInjector;
  private MembersInjector<SampleUrgentProductActivity> sampleUrgentProductActivityMembersInjector;
  private MembersInjector<SampleCompleteActivity> sampleCompleteActivityMembersInjector;
  private MembersInjector<CheckFinalModifyActivity> checkFinalModifyActivityMembersInjector;
  private MembersInjector<CheckEditionActivity> checkEditionActivityMembersInjector;
  private MembersInjector<IntroducePersonActivity> introducePersonActivityMembersInjector;
  private MembersInjector<DepartmentOrderActivity> departmentOrderActivityMembersInjector;
  private MembersInjector<OrderSearchActivity> orderSearchActivityMembersInjector;
  private MembersInjector<ContactFragment> contactFragmentMembersInjector;
  private MembersInjector<DresserListActivity> dresserListActivityMembersInjector;
  private MembersInjector<DressDispatchActivity> dressDispatchActivityMembersInjector;
  private MembersInjector<ArrangeDresserActivity> arrangeDresserActivityMembersInjector;
  private MembersInjector<ArrangeDressDateActivity> arrangeDressDateActivityMembersInjector;
  private MembersInjector<ChoiceDressActivity> choiceDressActivityMembersInjector;
  private MembersInjector<DressSearchActivity> dressSearchActivityMembersInjector;
  private MembersInjector<ChoiceEmployeeActivity> choiceEmployeeActivityMembersInjector;
  private MembersInjector<DressDetailActivity> dressDetailActivityMembersInjector;
  private MembersInjector<TodayMarryActivity> todayMarryActivityMembersInjector;
  private MembersInjector<TodayBirthdayActivity> todayBirthdayActivityMembersInjector;
  private MembersInjector<OrderListActivity> orderListActivityMembersInjector;
  private MembersInjector<IntegralListActivity> integralListActivityMembersInjector;
  private MembersInjector<AlertActivity> alertActivityMembersInjector;
  private MembersInjector<CreateCustomerActivity> createCustomerActivityMembersInjector;
  private MembersInjector<ShopOuterSelect> shopOuterSelectMembersInjector;
  private MembersInjector<MineCustomerActivity> mineCustomerActivityMembersInjector;
  private MembersInjector<AllCustomerActivity> allCustomerActivityMembersInjector;
  private MembersInjector<DepartmentCustomerActivity> departmentCustomerActivityMembersInjector;
  private MembersInjector<StatisticsCustomerActivity> statisticsCustomerActivityMembersInjector;
  private MembersInjector<CustomerDetailActivity> customerDetailActivityMembersInjector;
  private MembersInjector<TrackingDynamicFragment> trackingDynamicFragmentMembersInjector;
  private MembersInjector<CustomerDetailFragment> customerDetailFragmentMembersInjector;
  private MembersInjector<OptionsFragment> optionsFragmentMembersInjector;
  private MembersInjector<CostAddActivity> costAddActivityMembersInjector;
  private MembersInjector<CostDetailActivity> costDetailActivityMembersInjector;
  private MembersInjector<CustomerEdit> customerEditMembersInjector;
  private MembersInjector<CustomerToOrder> customerToOrderMembersInjector;
  private MembersInjector<DegressionAddActivity> degressionAddActivityMembersInjector;
  private MembersInjector<DistributeCustomerActivity> distributeCustomerActivityMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<PlanCalendarActivity> planCalendarActivityMembersInjector;
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private MembersInjector<MineUpArticleActivity> mineUpArticleActivityMembersInjector;
  private MembersInjector<StockProductActivity> stockProductActivityMembersInjector;
  private MembersInjector<ScanCodeActivity> scanCodeActivityMembersInjector;
  private MembersInjector<SetPatchActivity> setPatchActivityMembersInjector;
  private MembersInjector<PackageUpgradeActivity> packageUpgradeActivityMembersInjector;
  private MembersInjector<PackageUpgradeDetailActivity> packageUpgradeDetailActivityMembersInjector;
  private MembersInjector<MyRetainageOrderActivity> myRetainageOrderActivityMembersInjector;
  private MembersInjector<RegisterLoginActivity> registerLoginActivityMembersInjector;

  /**
   * Only `Builder.build` reaches this private constructor, and it passes itself after checking
   * both parts, so the assert cannot fail on that path. The assert is also skipped entirely unless
   * the runtime has assertions enabled.
   */
  private DaggerActivityComponent(Builder builder) {  
    assert builder != null;
    // Every provider and injector field stays null until this returns, so no `inject` or
    // `rxActivity` call may run on a component that is still being constructed.
    initialize(builder);
  }

  /**
   * Starts the usual chain `builder().activityModule(m).appComponent(c).build()`. Each call
   * returns a new, empty Builder, so separate screens can build separate components without
   * sharing state.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order of the assignments matters. Each provider is passed by reference into later
   * factories and injectors at the moment they are created. The activity and app providers must
   * exist before the presenter providers, and each presenter provider before any injector that
   * takes it. Moving a line above its dependency would hand a null field into that create call.
   */
  private void initialize(final Builder builder) {  
    // The module factory reads `builder.activityModule`, which `build` has already checked is
    // non-null. Wrapping it in ScopedProvider means this component produces at most one
    // RxAppCompatActivity, shared by `rxActivity()` and by all four presenter factories.
    this.provideRxActivityProvider = ScopedProvider.create(ActivityModule_ProvideRxActivityFactory.create(builder.activityModule));
    // An anonymous Factory adapts the AppComponent's provision method to a Provider, so the
    // presenter factories can take the ApiService like any other dependency without knowing it
    // comes from the parent component.
    this.apiServiceProvider = new Factory<ApiService>(){
  // Captured when `initialize` runs. Calling `appComponent(...)` again on the same Builder
  // afterwards does not change what this component reads, and it stays tied to the AppComponent it
  // was built with.
  private final AppComponent appComponent = builder.appComponent;

  @Override
  public ApiService get() {  
    // Checked on every `get()`, not once at build time. If the app component ever returns null,
    // this throws NullPointerException with the message below instead of passing null into a
    // presenter's constructor.
    return Preconditions.checkNotNull(appComponent.apiService(),
        "Cannot return null from a non-@Nullable component method");
  }
};
    // Same pattern as the ApiService adapter. It delegates to `spManager()` on each call and
    // rejects a null result with the same message.
    this.spManagerProvider = new Factory<SpManager>(){
  private final AppComponent appComponent = builder.appComponent;

  @Override
  public SpManager get() {  
    return Preconditions.checkNotNull(appComponent.spManager(),
        "Cannot return null from a non-@Nullable component method");
  }
};
    // Same pattern again for `dBManager()`. Only the UserPresenter factory, on the next
    // assignment, consumes this provider.
    this.dBManagerProvider = new Factory<DBManager>(){
  private final AppComponent appComponent = builder.appComponent;

  @Override
  public DBManager get() {  
    return Preconditions.checkNotNull(appComponent.dBManager(),
        "Cannot return null from a non-@Nullable component method");
  }
};
    // UserPresenter takes four providers in this order: activity, API, SpManager, DBManager. The
    // noOp members injector means no field injection runs on the presenter after its constructor.
    // No ScopedProvider wraps this factory, so this component adds no caching of presenter
    // instances beyond what the factory itself does.
    this.userPresenterProvider = UserPresenter_Factory.create(MembersInjectors.<UserPresenter>noOp(), provideRxActivityProvider, apiServiceProvider, spManagerProvider, dBManagerProvider);
    // Injectors that take only userPresenterProvider give their target the user presenter alone.
    // Injectors that take two providers also give the order, cashier or attendance presenter.
    // These first four screens receive just the user presenter.
    this.gateActivityMembersInjector = GateActivity_MembersInjector.create(userPresenterProvider);
    this.welcomeActivityMembersInjector = WelcomeActivity_MembersInjector.create(userPresenterProvider);
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(userPresenterProvider);
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(userPresenterProvider);
    // Created after the first four user-only injectors but before the first injector that needs
    // it, on the next line. It receives the same activity, API and SpManager providers as
    // UserPresenter, but no DBManager.
    this.orderPresenterProvider = OrderPresenter_Factory.create(MembersInjectors.<OrderPresenter>noOp(), provideRxActivityProvider, apiServiceProvider, spManagerProvider);
    // This screen receives the order presenter provider and nothing else.
    this.sampleResultLockActivityMembersInjector = SampleResultLockActivity_MembersInjector.create(orderPresenterProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(userPresenterProvider);
    // Like the order presenter, this gets activity, API and SpManager but no DBManager. Only
    // CashierActivity's injector, on the next line, uses this provider.
    this.cashierPresenterProvider = CashierPresenter_Factory.create(MembersInjectors.<CashierPresenter>noOp(), provideRxActivityProvider, apiServiceProvider, spManagerProvider);
    // Takes the user provider and then the cashier provider, in the order the injector's create
    // signature declares. Both arguments are Provider types with different type arguments, so
    // swapping them would not compile.
    this.cashierActivityMembersInjector = CashierActivity_MembersInjector.create(userPresenterProvider, cashierPresenterProvider);
    this.editUserInfoActivityMembersInjector = EditUserInfoActivity_MembersInjector.create(userPresenterProvider);
    // This is the first injector to take both the user and the order presenter. The same pair also
    // goes to order package, create order, photography control, the sample result, product, urgent
    // and complete screens, introduce person, plan calendar, retainage and register login.
    this.orderExtraActivityMembersInjector = OrderExtraActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.photographyControlTableActivityMembersInjector = PhotographyControlTableActivity_MembersInjector.create(orderPresenterProvider);
    this.orderPackageActivityMembersInjector = OrderPackageActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.createOrderActivityMembersInjector = CreateOrderActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.shootingManageActivityMembersInjector = ShootingManageActivity_MembersInjector.create(orderPresenterProvider);
    this.myOrderActivityMembersInjector = MyOrderActivity_MembersInjector.create(orderPresenterProvider);
    this.workLogActivityMembersInjector = WorkLogActivity_MembersInjector.create(orderPresenterProvider);
    this.cashierListActivityMembersInjector = CashierListActivity_MembersInjector.create(orderPresenterProvider);
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(userPresenterProvider);
    this.photographyControlActivityMembersInjector = PhotographyControlActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.sampleResultActivityMembersInjector = SampleResultActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    // Created just before its only two consumers, the attendance activities. It receives the same
    // three shared providers as the order and cashier presenters.
    this.attendancePresenterProvider = AttendancePresenter_Factory.create(MembersInjectors.<AttendancePresenter>noOp(), provideRxActivityProvider, apiServiceProvider, spManagerProvider);
    // Each attendance screen receives the user provider first and the attendance provider second.
    this.attendanceActivityMembersInjector = AttendanceActivity_MembersInjector.create(userPresenterProvider, attendancePresenterProvider);
    this.attendanceManageActivityMembersInjector = AttendanceManageActivity_MembersInjector.create(userPresenterProvider, attendancePresenterProvider);
    this.sampleProductActivityMembersInjector = SampleProductActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.sampleUrgentProductActivityMembersInjector = SampleUrgentProductActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.sampleCompleteActivityMembersInjector = SampleCompleteActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.checkFinalModifyActivityMembersInjector = CheckFinalModifyActivity_MembersInjector.create(orderPresenterProvider);
    this.checkEditionActivityMembersInjector = CheckEditionActivity_MembersInjector.create(orderPresenterProvider);
    this.introducePersonActivityMembersInjector = IntroducePersonActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.departmentOrderActivityMembersInjector = DepartmentOrderActivity_MembersInjector.create(orderPresenterProvider);
    this.orderSearchActivityMembersInjector = OrderSearchActivity_MembersInjector.create(orderPresenterProvider);
    this.contactFragmentMembersInjector = ContactFragment_MembersInjector.create(userPresenterProvider);
    // The dress screens from here through the integral list take the order presenter only;
    // ChoiceEmployeeActivity in the middle takes the user presenter only.
    this.dresserListActivityMembersInjector = DresserListActivity_MembersInjector.create(orderPresenterProvider);
    this.dressDispatchActivityMembersInjector = DressDispatchActivity_MembersInjector.create(orderPresenterProvider);
    this.arrangeDresserActivityMembersInjector = ArrangeDresserActivity_MembersInjector.create(orderPresenterProvider);
    this.arrangeDressDateActivityMembersInjector = ArrangeDressDateActivity_MembersInjector.create(orderPresenterProvider);
    this.choiceDressActivityMembersInjector = ChoiceDressActivity_MembersInjector.create(orderPresenterProvider);
    this.dressSearchActivityMembersInjector = DressSearchActivity_MembersInjector.create(orderPresenterProvider);
    this.choiceEmployeeActivityMembersInjector = ChoiceEmployeeActivity_MembersInjector.create(userPresenterProvider);
    this.dressDetailActivityMembersInjector = DressDetailActivity_MembersInjector.create(orderPresenterProvider);
    this.todayMarryActivityMembersInjector = TodayMarryActivity_MembersInjector.create(orderPresenterProvider);
    this.todayBirthdayActivityMembersInjector = TodayBirthdayActivity_MembersInjector.create(orderPresenterProvider);
    this.orderListActivityMembersInjector = OrderListActivity_MembersInjector.create(orderPresenterProvider);
    this.integralListActivityMembersInjector = IntegralListActivity_MembersInjector.create(orderPresenterProvider);
    // From the alert screen through DistributeCustomerActivity, and for BaseActivity on the line
    // after, each injector takes just the user presenter provider.
    this.alertActivityMembersInjector = AlertActivity_MembersInjector.create(userPresenterProvider);
    this.createCustomerActivityMembersInjector = CreateCustomerActivity_MembersInjector.create(userPresenterProvider);
    this.shopOuterSelectMembersInjector = ShopOuterSelect_MembersInjector.create(userPresenterProvider);
    this.mineCustomerActivityMembersInjector = MineCustomerActivity_MembersInjector.create(userPresenterProvider);
    this.allCustomerActivityMembersInjector = AllCustomerActivity_MembersInjector.create(userPresenterProvider);
    this.departmentCustomerActivityMembersInjector = DepartmentCustomerActivity_MembersInjector.create(userPresenterProvider);
    this.statisticsCustomerActivityMembersInjector = StatisticsCustomerActivity_MembersInjector.create(userPresenterProvider);
    this.customerDetailActivityMembersInjector = CustomerDetailActivity_MembersInjector.create(userPresenterProvider);
    this.trackingDynamicFragmentMembersInjector = TrackingDynamicFragment_MembersInjector.create(userPresenterProvider);
    this.customerDetailFragmentMembersInjector = CustomerDetailFragment_MembersInjector.create(userPresenterProvider);
    this.optionsFragmentMembersInjector = OptionsFragment_MembersInjector.create(userPresenterProvider);
    this.costAddActivityMembersInjector = CostAddActivity_MembersInjector.create(userPresenterProvider);
    this.costDetailActivityMembersInjector = CostDetailActivity_MembersInjector.create(userPresenterProvider);
    this.customerEditMembersInjector = CustomerEdit_MembersInjector.create(userPresenterProvider);
    this.customerToOrderMembersInjector = CustomerToOrder_MembersInjector.create(userPresenterProvider);
    this.degressionAddActivityMembersInjector = DegressionAddActivity_MembersInjector.create(userPresenterProvider);
    this.distributeCustomerActivityMembersInjector = DistributeCustomerActivity_MembersInjector.create(userPresenterProvider);
    // Because `inject` is overloaded, Java picks the overload from the argument's compile-time
    // type. A call typed as BaseActivity reaches this injector and fills only what it covers,
    // whatever the runtime subclass is.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(userPresenterProvider);
    // Plan calendar is the one screen in this late group that also gets the order presenter.
    this.planCalendarActivityMembersInjector = PlanCalendarActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(userPresenterProvider);
    // These three screens, like the two package upgrade screens below, take only the order
    // presenter provider.
    this.mineUpArticleActivityMembersInjector = MineUpArticleActivity_MembersInjector.create(orderPresenterProvider);
    this.stockProductActivityMembersInjector = StockProductActivity_MembersInjector.create(orderPresenterProvider);
    this.scanCodeActivityMembersInjector = ScanCodeActivity_MembersInjector.create(orderPresenterProvider);
    this.setPatchActivityMembersInjector = SetPatchActivity_MembersInjector.create(userPresenterProvider);
    this.packageUpgradeActivityMembersInjector = PackageUpgradeActivity_MembersInjector.create(orderPresenterProvider);
    this.packageUpgradeDetailActivityMembersInjector = PackageUpgradeDetailActivity_MembersInjector.create(orderPresenterProvider);
    this.myRetainageOrderActivityMembersInjector = MyRetainageOrderActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    // This is the last assignment. After it returns, every injector field is non-null and the
    // component is ready for `inject` calls.
    this.registerLoginActivityMembersInjector = RegisterLoginActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
  }

  /**
   * Returns the scoped activity. Every call on one component returns the same instance, and it is
   * the same one the presenters built by this component received.
   */
  @Override
  public RxAppCompatActivity rxActivity() {  
    return provideRxActivityProvider.get();
  }

  /**
   * Each `inject` overload forwards to its stored injector. A screen calling `inject(this)` gets
   * the overload for its declared class, which here fills in a user presenter from
   * `userPresenterProvider`.
   */
  @Override
  public void inject(GateActivity gateActivity) {  
    gateActivityMembersInjector.injectMembers(gateActivity);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {  
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {  
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {  
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  /**
   * Fills only the order presenter provider for this screen, even though the parameter is named
   * after another screen.
   */
  @Override
  public void inject(SampleResultLockActivity alertActivity) {  
    sampleResultLockActivityMembersInjector.injectMembers(alertActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Fills both the user and the cashier presenter. No other target of this component receives the
   * cashier presenter.
   */
  @Override
  public void inject(CashierActivity cashierActivity) {  
    cashierActivityMembersInjector.injectMembers(cashierActivity);
  }

  @Override
  public void inject(EditUserInfoActivity editUserInfoActivity) {  
    editUserInfoActivityMembersInjector.injectMembers(editUserInfoActivity);
  }

  /**
   * Fills both the user and the order presenter. For example, the injector gets
   * `userPresenterProvider` and `orderPresenterProvider` from `initialize` and can request one
   * presenter from each.
   */
  @Override
  public void inject(OrderExtraActivity activity) {  
    orderExtraActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the order presenter alone. The next several order and work-log screens follow the same
   * pattern, except the package and create-order screens, which also get the user presenter.
   */
  @Override
  public void inject(PhotographyControlTableActivity activity) {  
    photographyControlTableActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderPackageActivity activity) {  
    orderPackageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreateOrderActivity activity) {  
    createOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShootingManageActivity activity) {  
    shootingManageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyOrderActivity activity) {  
    myOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WorkLogActivity activity) {  
    workLogActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CashierListActivity activity) {  
    cashierListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The home fragment gets the user presenter only. It goes through the same kind of injector as
   * the activities, since members injection does not depend on the target being an activity.
   */
  @Override
  public void inject(HomeFragment fragment) {  
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PhotographyControlActivity activity) {  
    photographyControlActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SampleResultActivity activity) {  
    sampleResultActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both attendance overloads fill the user presenter and the attendance presenter. These are the
   * only targets that receive the attendance presenter.
   */
  @Override
  public void inject(AttendanceActivity activity) {  
    attendanceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AttendanceManageActivity activity) {  
    attendanceManageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SampleProductActivity activity) {  
    sampleProductActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SampleUrgentProductActivity activity) {  
    sampleUrgentProductActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SampleCompleteActivity activity) {  
    sampleCompleteActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheckFinalModifyActivity activity) {  
    checkFinalModifyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheckEditionActivity activity) {  
    checkEditionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IntroducePersonActivity activity) {  
    introducePersonActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DepartmentOrderActivity activity) {  
    departmentOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderSearchActivity activity) {  
    orderSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ContactFragment fragment) {  
    contactFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each dress-related overload in this run fills only the order presenter, except
   * ChoiceEmployeeActivity, which gets the user presenter instead.
   */
  @Override
  public void inject(DresserListActivity activity) {  
    dresserListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DressDispatchActivity activity) {  
    dressDispatchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ArrangeDresserActivity activity) {  
    arrangeDresserActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ArrangeDressDateActivity activity) {  
    arrangeDressDateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChoiceDressActivity activity) {  
    choiceDressActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DressSearchActivity activity) {  
    dressSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChoiceEmployeeActivity activity) {  
    choiceEmployeeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DressDetailActivity activity) {  
    dressDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TodayMarryActivity activity) {  
    todayMarryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TodayBirthdayActivity activity) {  
    todayBirthdayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderListActivity activity) {  
    orderListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IntegralListActivity activity) {  
    integralListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * From here through the distribute-customer overload, every target except CostListActivity gets
   * just the user presenter.
   */
  @Override
  public void inject(AlertActivity alertActivity) {  
    alertActivityMembersInjector.injectMembers(alertActivity);
  }

  @Override
  public void inject(CreateCustomerActivity createCustomerActivity) {  
    createCustomerActivityMembersInjector.injectMembers(createCustomerActivity);
  }

  @Override
  public void inject(ShopOuterSelect shopOuterSelect) {  
    shopOuterSelectMembersInjector.injectMembers(shopOuterSelect);
  }

  @Override
  public void inject(MineCustomerActivity mineCustomerActivity) {  
    mineCustomerActivityMembersInjector.injectMembers(mineCustomerActivity);
  }

  @Override
  public void inject(AllCustomerActivity allCustomerActivity) {  
    allCustomerActivityMembersInjector.injectMembers(allCustomerActivity);
  }

  @Override
  public void inject(DepartmentCustomerActivity departmentCustomerActivity) {  
    departmentCustomerActivityMembersInjector.injectMembers(departmentCustomerActivity);
  }

  @Override
  public void inject(StatisticsCustomerActivity statisticsCustomerActivity) {  
    statisticsCustomerActivityMembersInjector.injectMembers(statisticsCustomerActivity);
  }

  @Override
  public void inject(CustomerDetailActivity customerDetailActivity) {  
    customerDetailActivityMembersInjector.injectMembers(customerDetailActivity);
  }

  @Override
  public void inject(TrackingDynamicFragment trackingDynamicFragment) {  
    trackingDynamicFragmentMembersInjector.injectMembers(trackingDynamicFragment);
  }

  @Override
  public void inject(CustomerDetailFragment customerDetailFragment) {  
    customerDetailFragmentMembersInjector.injectMembers(customerDetailFragment);
  }

  @Override
  public void inject(OptionsFragment optionsFragment) {  
    optionsFragmentMembersInjector.injectMembers(optionsFragment);
  }

  @Override
  public void inject(CostAddActivity costAddActivity) {  
    costAddActivityMembersInjector.injectMembers(costAddActivity);
  }

  @Override
  public void inject(CostDetailActivity costDetailActivity) {  
    costDetailActivityMembersInjector.injectMembers(costDetailActivity);
  }

  /**
   * No injector field exists for this type. The noOp injector leaves the instance unchanged, so
   * this call sets nothing on a CostListActivity.
   */
  @Override
  public void inject(CostListActivity costListActivity) {  
    MembersInjectors.<CostListActivity>noOp().injectMembers(costListActivity);
  }

  @Override
  public void inject(CustomerEdit customerEdit) {  
    customerEditMembersInjector.injectMembers(customerEdit);
  }

  @Override
  public void inject(CustomerToOrder customerToOrder) {  
    customerToOrderMembersInjector.injectMembers(customerToOrder);
  }

  @Override
  public void inject(DegressionAddActivity degressionAddActivity) {  
    degressionAddActivityMembersInjector.injectMembers(degressionAddActivity);
  }

  @Override
  public void inject(DistributeCustomerActivity distributeCustomerActivity) {  
    distributeCustomerActivityMembersInjector.injectMembers(distributeCustomerActivity);
  }

  /**
   * Reached only when the argument's static type is BaseActivity, and fills the user presenter
   * through the BaseActivity injector.
   */
  @Override
  public void inject(BaseActivity baseActivity) {  
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(PlanCalendarActivity planCalendarActivity) {  
    planCalendarActivityMembersInjector.injectMembers(planCalendarActivity);
  }

  /**
   * The fragment counterpart of the BaseActivity overload. It fills the user presenter through the
   * BaseFragment injector.
   */
  @Override
  public void inject(BaseFragment baseFragment) {  
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  /**
   * Like the CostListActivity overload, this does nothing to the instance. MyBaseActivity receives
   * no presenter from this component.
   */
  @Override
  public void inject(MyBaseActivity myBaseActivity) {  
    MembersInjectors.<MyBaseActivity>noOp().injectMembers(myBaseActivity);
  }

  /**
   * This overload and the next two each fill only the order presenter.
   */
  @Override
  public void inject(MineUpArticleActivity mineUpArticleActivity) {  
    mineUpArticleActivityMembersInjector.injectMembers(mineUpArticleActivity);
  }

  @Override
  public void inject(StockProductActivity stockProductActivity) {  
    stockProductActivityMembersInjector.injectMembers(stockProductActivity);
  }

  @Override
  public void inject(ScanCodeActivity scanCodeActivity) {  
    scanCodeActivityMembersInjector.injectMembers(scanCodeActivity);
  }

  /**
   * Fills the user presenter only, unlike the surrounding order-only screens.
   */
  @Override
  public void inject(SetPatchActivity setPatchActivity) {  
    setPatchActivityMembersInjector.injectMembers(setPatchActivity);
  }

  @Override
  public void inject(PackageUpgradeActivity packageUpgradeActivity) {  
    packageUpgradeActivityMembersInjector.injectMembers(packageUpgradeActivity);
  }

  @Override
  public void inject(PackageUpgradeDetailActivity packageUpgradeDetailActivity) {  
    packageUpgradeDetailActivityMembersInjector.injectMembers(packageUpgradeDetailActivity);
  }

  /**
   * This overload and the final one both fill the user and the order presenter.
   */
  @Override
  public void inject(MyRetainageOrderActivity myRetainageOrderActivity) {  
    myRetainageOrderActivityMembersInjector.injectMembers(myRetainageOrderActivity);
  }

  @Override
  public void inject(RegisterLoginActivity registerLoginActivity) {  
    registerLoginActivityMembersInjector.injectMembers(registerLoginActivity);
  }

  /**
   * Collects the two parts the component needs. The fields stay null until their setters run. A
   * builder may be reused, because each `build` call reads the current values and creates a
   * separate component.
   */
  public static final class Builder {
    /**
     * Supplies the factory for the scoped RxAppCompatActivity that `initialize` wraps in
     * ScopedProvider.
     */
    private ActivityModule activityModule;
    /**
     * Supplies ApiService and SpManager to every presenter, and DBManager to UserPresenter only,
     * through the adapters in `initialize`.
     */
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    /**
     * Validation runs only here. A builder missing either part throws IllegalStateException naming
     * the missing type; for example, skipping `activityModule` gives
     * "net.jaltemex.simplestudiomanager.ui.ActivityModule must be set". Each successful call
     * returns a new component with its own scoped activity provider.
     */
    public ActivityComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  
    /**
     * Rejects null at once with NullPointerException, so the null check in `build` only catches a
     * setter that was never called. Calling this twice keeps the last module. It returns this
     * Builder so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    /**
     * Same rules as `activityModule`: null is rejected at once, the last call wins, and this
     * Builder is returned for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
