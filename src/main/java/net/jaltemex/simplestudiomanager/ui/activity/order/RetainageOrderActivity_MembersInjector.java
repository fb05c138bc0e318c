/*
 * Fills a RetainageOrderActivity's injected fields from two providers: first the base-class
 * presenter through BaseActivity_MembersInjector, then the activity's own presenter field. create
 * wraps the constructor, and injectPresenter sets only the presenter field.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class RetainageOrderActivity_MembersInjector
        implements MembersInjector<RetainageOrderActivity> {
    private final Provider<UserPresenter> mPresenterProvider;
    private final Provider<OrderPresenter> presenterProvider;

    /**
     * These asserts reject null providers only when the JVM runs with assertions enabled.
     */
    public RetainageOrderActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> presenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }


    public static MembersInjector<RetainageOrderActivity> create(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> presenterProvider) {
        return new RetainageOrderActivity_MembersInjector(mPresenterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(RetainageOrderActivity instance) {
        // A null instance fails at once with a NullPointerException, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        // Each call asks the provider again, so whether instances are shared depends on the
        // provider.
        instance.presenter = this.presenterProvider.get();
    }

    public static void injectPresenter(RetainageOrderActivity instance, Provider<OrderPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
