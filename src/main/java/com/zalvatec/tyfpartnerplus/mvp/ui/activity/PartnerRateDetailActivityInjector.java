/*
 * Dagger members injector for PartnerRateDetailActivity. Each injectMembers call pulls a presenter
 * from the provider stored at construction and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerRateDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerRateDetailActivityInjector implements MembersInjector<PartnerRateDetailActivity> {
  private final Provider<PartnerRateDetailPresenter> presenterProvider;

  public PartnerRateDetailActivityInjector(Provider<PartnerRateDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector for callers.
   */
  public static MembersInjector<PartnerRateDetailActivity> create(Provider<PartnerRateDetailPresenter> presenterProvider) {
    return new PartnerRateDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PartnerRateDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
