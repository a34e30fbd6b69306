/*
 * Gives a MachineScanResultActivity its presenter. injectMembers forwards to injectPresenter,
 * which takes one presenter from the provider and passes it to the base activity's injector for
 * assignment.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineScanResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MachineScanResultActivityMembersInjector implements MembersInjector<MachineScanResultActivity> {
  /**
   * The only dependency this injector knows about; the activity receives nothing else from it.
   */
  private final Provider<MachineScanResultPresenter> presenterProvider;

  public MachineScanResultActivityMembersInjector(
      Provider<MachineScanResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Thin factory over the constructor; it exposes only the MembersInjector interface to callers.
   */
  public static MembersInjector<MachineScanResultActivity> create(
      Provider<MachineScanResultPresenter> presenterProvider) {
    return new MachineScanResultActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MachineScanResultActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MachineScanResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
