/*
 * Dagger members injector for RateChangeDetailActivity. It stores a presenter provider, and each
 * injectMembers call fetches a presenter for BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateChangeDetailActivityInjector implements MembersInjector<RateChangeDetailActivity> {
  private final Provider<RateChangeDetailPresenter> presenterProvider;

  public RateChangeDetailActivityInjector(Provider<RateChangeDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RateChangeDetailActivity> create(Provider<RateChangeDetailPresenter> presenterProvider) {
    return new RateChangeDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RateChangeDetailActivity instance) {
    // The presenter is fetched at call time; an exception from get stops the call before
    // injectMPresenter runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
