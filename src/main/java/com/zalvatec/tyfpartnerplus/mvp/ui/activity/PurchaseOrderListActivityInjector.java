/*
 * Dagger members injector for PurchaseOrderListActivity. Each injectMembers call fetches a
 * presenter from the stored provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PurchaseOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderListActivityInjector implements MembersInjector<PurchaseOrderListActivity> {
  /**
   * Final and set once, so all injections through this instance draw on the same provider.
   */
  private final Provider<PurchaseOrderListPresenter> presenterProvider;

  public PurchaseOrderListActivityInjector(Provider<PurchaseOrderListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseOrderListActivity> create(Provider<PurchaseOrderListPresenter> presenterProvider) {
    return new PurchaseOrderListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
