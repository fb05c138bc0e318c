/*
 * Dagger factory that builds OrderPresenter instances on demand. Each call to get() reads the
 * activity, ApiService and SpManager from their providers, passes them to the constructor, and
 * then runs the members injector on the new object. The static create method is the entry point
 * Dagger's component code uses to obtain this factory.
 */
package net.jaltemex.simplestudiomanager.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.config.ApiService;
import net.jaltemex.simplestudiomanager.config.SpManager;

/**
 * Holds only providers, never a presenter, so every get() returns a new OrderPresenter.
 */
public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
    private final MembersInjector<OrderPresenter> orderPresenterMembersInjector;
    private final Provider<RxAppCompatActivity> activityProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SpManager> spManagerProvider;

    public OrderPresenter_Factory(
            MembersInjector<OrderPresenter> orderPresenterMembersInjector,
            Provider<RxAppCompatActivity> activityProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<SpManager> spManagerProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, inside get().
        assert orderPresenterMembersInjector != null;
        this.orderPresenterMembersInjector = orderPresenterMembersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spManagerProvider != null;
        this.spManagerProvider = spManagerProvider;
    }

    @Override
    public OrderPresenter get() {
        // The order is construct, then inject members; injectMembers returns the same instance
        // once its members are filled.
        return MembersInjectors.injectMembers(
                orderPresenterMembersInjector,
                new OrderPresenter(
                        activityProvider.get(), apiServiceProvider.get(), spManagerProvider.get()));
    }

    /**
     * Same as calling the constructor; it exists so callers can hold the result as a
     * Factory<OrderPresenter>.
     */
    public static Factory<OrderPresenter> create(
            MembersInjector<OrderPresenter> orderPresenterMembersInjector,
            Provider<RxAppCompatActivity> activityProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<SpManager> spManagerProvider) {
        return new OrderPresenter_Factory(
                orderPresenterMembersInjector, activityProvider, apiServiceProvider, spManagerProvider);
    }
}
