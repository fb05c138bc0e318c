/*
 * Supplies the activity's presenter from a Provider. The injector is built once with the provider
 * through create or the constructor, then injectMembers pulls a presenter each time it is called
 * and stores it in the activity's field. A null activity is rejected with a NullPointerException.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class MineUpArticleActivity_MembersInjector implements MembersInjector<MineUpArticleActivity> {
    private final Provider<OrderPresenter> mPresenterProvider;

    public MineUpArticleActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
        // The assert is checked only when assertions are enabled, so otherwise a null provider is
        // stored and fails later at get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MineUpArticleActivity> create(Provider<OrderPresenter> mPresenterProvider) {
        return new MineUpArticleActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MineUpArticleActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked once per injection. Whether repeated calls return the same
            // presenter depends on that provider.
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this static form has no null check on the instance.
     */
    public static void injectMPresenter(MineUpArticleActivity instance, Provider<OrderPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
