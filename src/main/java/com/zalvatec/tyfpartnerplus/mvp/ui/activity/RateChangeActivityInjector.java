/*
 * Dagger members injector for RateChangeActivity. injectMembers pulls a presenter from the stored
 * provider and hands it with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateChangeActivityInjector implements MembersInjector<RateChangeActivity> {
  private final Provider<RateChangePresenter> presenterProvider;

  public RateChangeActivityInjector(Provider<RateChangePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory doing exactly what the constructor does, returned as the interface type.
   */
  public static MembersInjector<RateChangeActivity> create(Provider<RateChangePresenter> presenterProvider) {
    return new RateChangeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RateChangeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
