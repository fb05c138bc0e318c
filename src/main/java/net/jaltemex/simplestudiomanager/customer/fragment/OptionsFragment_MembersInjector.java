/*
 * Supplies an OptionsFragment with its presenter: injectMembers runs the base fragment injection
 * and then assigns mPresenter again from the same provider, while injectMPresenter performs only
 * that assignment for a given instance.
 */
package net.jaltemex.simplestudiomanager.customer.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment_MembersInjector;

public final class OptionsFragment_MembersInjector implements MembersInjector<OptionsFragment> {
    private final Provider<UserPresenter> mPresenterProvider;

    public OptionsFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OptionsFragment> create(Provider<UserPresenter> mPresenterProvider) {
        return new OptionsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OptionsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        // A second get() call on the provider; the value stored last is the one that remains in
        // mPresenter.
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Performs the assignment without the base-class step; the caller passes both the instance and
     * the provider.
     */
    public static void injectMPresenter(OptionsFragment instance, Provider<UserPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
