/*
 * Dagger injector for a MachineTypeActivity, which cannot take constructor arguments because
 * Android creates it, so its presenter is set afterwards from the stored provider.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MachineTypeActivityMembersInjector implements MembersInjector<MachineTypeActivity> {
  private final Provider<MachineTypePresenter> presenterProvider;

  public MachineTypeActivityMembersInjector(Provider<MachineTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MachineTypeActivity> create(
      Provider<MachineTypePresenter> presenterProvider) {
    return new MachineTypeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MachineTypeActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Public, so callers can inject just the presenter; the provider is consulted at this moment,
   * not when the injector was built.
   */
  public void injectPresenter(MachineTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
