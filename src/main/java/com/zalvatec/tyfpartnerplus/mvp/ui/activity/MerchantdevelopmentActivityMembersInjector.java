/*
 * Member injector that gives a MerchantdevelopmentActivity its MerchantdevelopmentPresenter once
 * the activity exists, pulling the presenter from the provider on each call.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MerchantdevelopmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MerchantdevelopmentActivityMembersInjector implements MembersInjector<MerchantdevelopmentActivity> {
  /**
   * Kept as a provider rather than a presenter instance, so resolution is deferred until an
   * activity is actually injected.
   */
  private final Provider<MerchantdevelopmentPresenter> presenterProvider;

  public MerchantdevelopmentActivityMembersInjector(
      Provider<MerchantdevelopmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MerchantdevelopmentActivity> create(
      Provider<MerchantdevelopmentPresenter> presenterProvider) {
    return new MerchantdevelopmentActivityMembersInjector(presenterProvider);
  }

  /**
   * Single injection step; no other members of the activity are touched.
   */
  @Override
  public void injectMembers(MerchantdevelopmentActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MerchantdevelopmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
