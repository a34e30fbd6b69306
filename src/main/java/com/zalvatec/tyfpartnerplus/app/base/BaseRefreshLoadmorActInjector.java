/*
 * Dagger members injector for BaseRefreshLoadmorAct that sets only the presenter. create or the
 * constructor wraps a presenter Provider, and injectMembers routes through injectPresenter, which
 * takes one presenter from that provider and passes it with the activity to the framework's
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.app.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRefreshLoadmorActInjector<T extends BasePresenter, K extends BaseQuickAdapter, B> implements MembersInjector<BaseRefreshLoadmorAct<T, K, B>> {
  private final Provider<T> presenterProvider;

  public BaseRefreshLoadmorActInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter, K extends BaseQuickAdapter, B> MembersInjector<BaseRefreshLoadmorAct<T, K, B>> create(Provider<T> presenterProvider) {
    return new BaseRefreshLoadmorActInjector<T, K, B>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseRefreshLoadmorAct<T, K, B> instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(BaseRefreshLoadmorAct<T, K, B> instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
