/*
 * Dagger members injector for OrganizationChangeMachineOrderListActivity. It keeps one presenter
 * provider, and each injectMembers call fetches a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter together with the target activity.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationChangeMachineOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationChangeMachineOrderListActivityInjector implements MembersInjector<OrganizationChangeMachineOrderListActivity> {
  private final Provider<OrganizationChangeMachineOrderListPresenter> presenterProvider;

  public OrganizationChangeMachineOrderListActivityInjector(Provider<OrganizationChangeMachineOrderListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationChangeMachineOrderListActivity> create(Provider<OrganizationChangeMachineOrderListPresenter> presenterProvider) {
    return new OrganizationChangeMachineOrderListActivityInjector(presenterProvider);
  }

  /**
   * A null returned by the provider is not checked here and goes straight to injectMPresenter. An
   * exception from get stops the call before the activity is touched.
   */
  @Override
  public void injectMembers(OrganizationChangeMachineOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
