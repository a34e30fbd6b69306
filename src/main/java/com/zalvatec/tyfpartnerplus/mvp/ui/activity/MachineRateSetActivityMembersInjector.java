/*
 * Dagger member injector that gives an existing MachineRateSetActivity its
 * MachineRateSetPresenter, obtained from the provider passed to the constructor or to create.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineRateSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MachineRateSetActivityMembersInjector implements MembersInjector<MachineRateSetActivity> {
  /**
   * Set once in the constructor and never replaced, so every activity this injector handles draws
   * from the same provider.
   */
  private final Provider<MachineRateSetPresenter> presenterProvider;

  public MachineRateSetActivityMembersInjector(Provider<MachineRateSetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MachineRateSetActivity> create(
      Provider<MachineRateSetPresenter> presenterProvider) {
    return new MachineRateSetActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MachineRateSetActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Calls get once per invocation and passes the result to the base activity's injector.
   */
  public void injectPresenter(MachineRateSetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
