/*
 * Injects a MachinePurchasePresenter into a MachinePurchaseActivity after the platform has built
 * the activity; injectMembers is the entry point and only routes to injectPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachinePurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MachinePurchaseActivityMembersInjector implements MembersInjector<MachinePurchaseActivity> {
  private final Provider<MachinePurchasePresenter> presenterProvider;

  public MachinePurchaseActivityMembersInjector(Provider<MachinePurchasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MachinePurchaseActivity> create(
      Provider<MachinePurchasePresenter> presenterProvider) {
    return new MachinePurchaseActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MachinePurchaseActivity instance) {
    injectPresenter(instance);
  }

  /**
   * The presenter field is set through the base class's injector instead of being assigned on the
   * subclass directly.
   */
  public void injectPresenter(MachinePurchaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
