/*
 * Sets the presenter of a MyMachineActivity for Dagger, resolving a MyMachinePresenter from its
 * provider only when an activity is injected.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyMachinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyMachineActivityMembersInjector implements MembersInjector<MyMachineActivity> {
  private final Provider<MyMachinePresenter> presenterProvider;

  public MyMachineActivityMembersInjector(Provider<MyMachinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyMachineActivity> create(
      Provider<MyMachinePresenter> presenterProvider) {
    return new MyMachineActivityMembersInjector(presenterProvider);
  }

  /**
   * Called by Dagger for an activity created by the platform; forwards to injectPresenter.
   */
  @Override
  public void injectMembers(MyMachineActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Lookup and assignment happen in one step; the base activity's injector does the write.
   */
  public void injectPresenter(MyMachineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
