/*
 * Supplies a SampleUrgentProductActivity with its two presenters. injectMembers first passes the
 * UserPresenter provider to BaseActivity_MembersInjector.injectMPresenter. It then sets this
 * class's own mPresenter from the OrderPresenter provider. Each provider is called once per
 * injection.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class SampleUrgentProductActivity_MembersInjector implements MembersInjector<SampleUrgentProductActivity> {
    private final Provider<UserPresenter> mPresenterProvider;
    private final Provider<OrderPresenter> mPresenterProvider2;

    public SampleUrgentProductActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> mPresenterProvider2) {
        // These checks run only with assertions enabled. Otherwise a null provider fails at its
        // first get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mPresenterProvider2 != null;
        this.mPresenterProvider2 = mPresenterProvider2;
    }

    public static MembersInjector<SampleUrgentProductActivity> create(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> mPresenterProvider2) {
        return new SampleUrgentProductActivity_MembersInjector(mPresenterProvider, mPresenterProvider2);
    }

    @Override
    public void injectMembers(SampleUrgentProductActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base class's presenter is set before the subclass's OrderPresenter.
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
            instance.mPresenter = this.mPresenterProvider2.get();
        }
    }

    /**
     * Sets only the OrderPresenter field, and does no null check on instance.
     */
    public static void injectMPresenter(SampleUrgentProductActivity instance, Provider<OrderPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
