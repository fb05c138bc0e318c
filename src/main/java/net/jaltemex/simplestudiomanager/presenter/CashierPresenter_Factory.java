/*
 * Builds CashierPresenter instances for the dependency graph in the same way: the constructor
 * stores a members injector and providers for the activity, ApiService and SpManager, and each
 * get() reads the providers, constructs a fresh presenter and injects its members before returning
 * it.
 */
package net.jaltemex.simplestudiomanager.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.config.ApiService;
import net.jaltemex.simplestudiomanager.config.SpManager;

public final class CashierPresenter_Factory implements Factory<CashierPresenter> {
    private final MembersInjector<CashierPresenter> cashierPresenterMembersInjector;
    private final Provider<RxAppCompatActivity> activityProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SpManager> spManagerProvider;

    public CashierPresenter_Factory(
            MembersInjector<CashierPresenter> cashierPresenterMembersInjector,
            Provider<RxAppCompatActivity> activityProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<SpManager> spManagerProvider) {
        // Checked only with assertions enabled, so a null argument may be stored and fail later in
        // get().
        assert cashierPresenterMembersInjector != null;
        this.cashierPresenterMembersInjector = cashierPresenterMembersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spManagerProvider != null;
        this.spManagerProvider = spManagerProvider;
    }

    /**
     * The providers are read on every call, so two calls can return presenters built from
     * different values if the providers allow it.
     */
    @Override
    public CashierPresenter get() {
        return MembersInjectors.injectMembers(
                cashierPresenterMembersInjector,
                new CashierPresenter(
                        activityProvider.get(), apiServiceProvider.get(), spManagerProvider.get()));
    }

    /**
     * Same result as calling the constructor with these arguments.
     */
    public static Factory<CashierPresenter> create(
            MembersInjector<CashierPresenter> cashierPresenterMembersInjector,
            Provider<RxAppCompatActivity> activityProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<SpManager> spManagerProvider) {
        return new CashierPresenter_Factory(
                cashierPresenterMembersInjector, activityProvider, apiServiceProvider, spManagerProvider);
    }
}
