/*
 * Dagger members injector for PartnerDataActivity. injectMembers fetches a presenter from the
 * stored provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerDataActivityInjector implements MembersInjector<PartnerDataActivity> {
  /**
   * Holds the provider, not a presenter, so each injection asks it afresh for a value.
   */
  private final Provider<PartnerDataPresenter> presenterProvider;

  public PartnerDataActivityInjector(Provider<PartnerDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PartnerDataActivity> create(Provider<PartnerDataPresenter> presenterProvider) {
    return new PartnerDataActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PartnerDataActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
