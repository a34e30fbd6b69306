/*
 * Same shape for BaseRefreshLoadmorFrag. The Provider given to create or the constructor supplies
 * the presenter, injectMembers delegates to injectPresenter, and that hands one presenter per call
 * to the framework's BaseFragment_MembersInjector.injectMPresenter for the fragment.
 */
package com.zalvatec.tyfpartnerplus.app.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * K and B are carried only to match the fragment's generic signature; no member here uses them.
 */
public final class BaseRefreshLoadmorFragInjector<T extends BasePresenter, K extends BaseQuickAdapter, B> implements MembersInjector<BaseRefreshLoadmorFrag<T, K, B>> {
  private final Provider<T> presenterProvider;

  public BaseRefreshLoadmorFragInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter, K extends BaseQuickAdapter, B> MembersInjector<BaseRefreshLoadmorFrag<T, K, B>> create(Provider<T> presenterProvider) {
    return new BaseRefreshLoadmorFragInjector<T, K, B>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseRefreshLoadmorFrag<T, K, B> instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(BaseRefreshLoadmorFrag<T, K, B> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
