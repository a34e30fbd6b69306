/*
 * Dagger members injector for PartnerDetailTwoActivity. It stores a PartnerDetailPresenter
 * provider, and injectMembers fetches a presenter from it for
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerDetailTwoActivityInjector implements MembersInjector<PartnerDetailTwoActivity> {
  /**
   * The provider type is PartnerDetailPresenter, while the activity name carries Two; the types
   * must match what injectMPresenter accepts for this activity.
   */
  private final Provider<PartnerDetailPresenter> presenterProvider;

  public PartnerDetailTwoActivityInjector(Provider<PartnerDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PartnerDetailTwoActivity> create(Provider<PartnerDetailPresenter> presenterProvider) {
    return new PartnerDetailTwoActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PartnerDetailTwoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
