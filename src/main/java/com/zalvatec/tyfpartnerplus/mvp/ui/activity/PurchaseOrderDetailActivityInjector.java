/*
 * Fills PurchaseOrderDetailActivity from two providers held since construction. injectMembers
 * fetches a presenter and then an RxPermissions value, one get per provider per call. The public
 * static injectRxPermissions does the field write and is usable on its own for the same activity
 * type.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PurchaseOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PurchaseOrderDetailActivity in two steps: the presenter through BaseActivity_MembersInjector.injectMPresenter, then the
 * rxPermissions field.
 */
public final class PurchaseOrderDetailActivityInjector implements MembersInjector<PurchaseOrderDetailActivity> {
  private final Provider<PurchaseOrderDetailPresenter> presenterProvider;

  /**
   * A second, independent provider; its get is called only after the presenter step has finished.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public PurchaseOrderDetailActivityInjector(
      Provider<PurchaseOrderDetailPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<PurchaseOrderDetailActivity> create(
      Provider<PurchaseOrderDetailPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new PurchaseOrderDetailActivityInjector(presenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(PurchaseOrderDetailActivity instance) {
    // This runs first; if BaseActivity_MembersInjector.injectMPresenter throws, rxPermissions is left unassigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the activity's rxPermissions must be
   * accessible from this package.
   */
  public static void injectRxPermissions(
      PurchaseOrderDetailActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
