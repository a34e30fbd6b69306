/*
 * Dagger members injector for OrganizationMachinePurchaseOrderListActivity. It stores a presenter
 * provider at construction, and each injectMembers call fetches a presenter from it for
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachinePurchaseOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationMachinePurchaseOrderListActivityInjector implements MembersInjector<OrganizationMachinePurchaseOrderListActivity> {
  private final Provider<OrganizationMachinePurchaseOrderListPresenter> presenterProvider;

  public OrganizationMachinePurchaseOrderListActivityInjector(Provider<OrganizationMachinePurchaseOrderListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationMachinePurchaseOrderListActivity> create(Provider<OrganizationMachinePurchaseOrderListPresenter> presenterProvider) {
    return new OrganizationMachinePurchaseOrderListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationMachinePurchaseOrderListActivity instance) {
    // The presenter is obtained at call time, not when the injector is built, so a provider that
    // cannot supply one fails here rather than in create.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
