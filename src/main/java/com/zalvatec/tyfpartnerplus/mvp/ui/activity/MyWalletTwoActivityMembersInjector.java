/*
 * Dagger injector giving an existing MyWalletTwoActivity its MyWalletTwoPresenter. injectMembers
 * forwards to injectPresenter, which resolves the provider and defers the field write to the base
 * activity's injector.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyWalletTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyWalletTwoActivityMembersInjector implements MembersInjector<MyWalletTwoActivity> {
  /**
   * Not resolved at construction, so building the injector creates no presenter.
   */
  private final Provider<MyWalletTwoPresenter> presenterProvider;

  public MyWalletTwoActivityMembersInjector(Provider<MyWalletTwoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the constructor and returns only the MembersInjector view of the result.
   */
  public static MembersInjector<MyWalletTwoActivity> create(
      Provider<MyWalletTwoPresenter> presenterProvider) {
    return new MyWalletTwoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyWalletTwoActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MyWalletTwoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
