/*
 * Injects a MyGoldCoinPresenter into a MyGoldCoinActivity after construction; create and the
 * constructor capture a provider, and injectMembers later resolves it.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyGoldCoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyGoldCoinActivityMembersInjector implements MembersInjector<MyGoldCoinActivity> {
  private final Provider<MyGoldCoinPresenter> presenterProvider;

  public MyGoldCoinActivityMembersInjector(Provider<MyGoldCoinPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyGoldCoinActivity> create(
      Provider<MyGoldCoinPresenter> presenterProvider) {
    return new MyGoldCoinActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyGoldCoinActivity instance) {
    injectPresenter(instance);
  }

  /**
   * The value is handed to the base class's injector rather than assigned in this class.
   */
  public void injectPresenter(MyGoldCoinActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
