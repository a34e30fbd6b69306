/*
 * Gives an existing MyBankActivity its MyBankPresenter, taken from a provider fixed at
 * construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyBankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyBankActivityMembersInjector implements MembersInjector<MyBankActivity> {
  /**
   * Final and assigned once, so one injector always draws from one provider.
   */
  private final Provider<MyBankPresenter> presenterProvider;

  public MyBankActivityMembersInjector(Provider<MyBankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBankActivity> create(
      Provider<MyBankPresenter> presenterProvider) {
    return new MyBankActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyBankActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Calls get on every invocation, so injecting the same activity again fetches the presenter
   * again.
   */
  public void injectPresenter(MyBankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
