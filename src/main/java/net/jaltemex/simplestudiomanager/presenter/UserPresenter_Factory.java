/*
 * Dagger factory that builds UserPresenter instances. Each get() call reads the activity,
 * ApiService, SpManager and DBManager from their providers, constructs a new presenter, and then
 * lets the members injector fill any injected fields. The static create method is how generated
 * component code obtains this factory. It differs from the order presenter's factory only in the
 * extra DBManager provider, which feeds the presenter's database clean-up.
 */
package net.jaltemex.simplestudiomanager.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.config.ApiService;
import net.jaltemex.simplestudiomanager.config.DBManager;
import net.jaltemex.simplestudiomanager.config.SpManager;

/**
 * Stores providers rather than values, so every presenter built here gets whatever each provider
 * returns at the time get() is called.
 */
public final class UserPresenter_Factory implements Factory<UserPresenter> {
    private final MembersInjector<UserPresenter> userPresenterMembersInjector;
    private final Provider<RxAppCompatActivity> activityProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SpManager> spManagerProvider;
    private final Provider<DBManager> dbManagerProvider;

    public UserPresenter_Factory(
            MembersInjector<UserPresenter> userPresenterMembersInjector,
            Provider<RxAppCompatActivity> activityProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<SpManager> spManagerProvider,
            Provider<DBManager> dbManagerProvider) {
        // These checks run only with assertions enabled; without them, a null provider is stored
        // and the failure appears at the first get().
        assert userPresenterMembersInjector != null;
        this.userPresenterMembersInjector = userPresenterMembersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spManagerProvider != null;
        this.spManagerProvider = spManagerProvider;
        assert dbManagerProvider != null;
        this.dbManagerProvider = dbManagerProvider;
    }

    @Override
    public UserPresenter get() {
        // The four provider results are passed in the constructor's parameter order: activity, API
        // service, preferences and database. Members injection runs on the finished object, and
        // that same object is returned.
        return MembersInjectors.injectMembers(
                userPresenterMembersInjector,
                new UserPresenter(
                        activityProvider.get(),
                        apiServiceProvider.get(),
                        spManagerProvider.get(),
                        dbManagerProvider.get()));
    }

    /**
     * Forwards to the constructor unchanged and returns the result typed as
     * Factory<UserPresenter>.
     */
    public static Factory<UserPresenter> create(
            MembersInjector<UserPresenter> userPresenterMembersInjector,
            Provider<RxAppCompatActivity> activityProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<SpManager> spManagerProvider,
            Provider<DBManager> dbManagerProvider) {
        return new UserPresenter_Factory(
                userPresenterMembersInjector,
                activityProvider,
                apiServiceProvider,
                spManagerProvider,
                dbManagerProvider);
    }
}
