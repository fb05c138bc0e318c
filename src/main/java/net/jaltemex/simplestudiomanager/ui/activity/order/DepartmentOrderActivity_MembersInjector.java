/*
 * Injects the order presenter into a DepartmentOrderActivity from a single provider. injectMembers
 * rejects a null activity and then sets mPresenter from one get() call. Unlike the create-order
 * injector, it calls no base-class injector.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class DepartmentOrderActivity_MembersInjector implements MembersInjector<DepartmentOrderActivity> {
  private final Provider<OrderPresenter> orderPresenterProvider;

  public DepartmentOrderActivity_MembersInjector(Provider<OrderPresenter> orderPresenterProvider) {  
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<DepartmentOrderActivity> create(Provider<OrderPresenter> orderPresenterProvider) {  
      return new DepartmentOrderActivity_MembersInjector(orderPresenterProvider);
  }

  @Override
  public void injectMembers(DepartmentOrderActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = orderPresenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but without the null check, so a null instance
   * throws a NullPointerException on the field write.
   */
  public static void injectMPresenter(DepartmentOrderActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
    instance.mPresenter = orderPresenterProvider.get();
  }

}
