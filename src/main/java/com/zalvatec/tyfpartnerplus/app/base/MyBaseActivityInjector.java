/*
 * Injects the presenter into a MyBaseActivity: injectMembers calls injectPresenter, which takes
 * one presenter from the provider passed to create or the constructor and hands it to the
 * framework's BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.app.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBaseActivityInjector<P extends IPresenter> implements MembersInjector<MyBaseActivity<P>> {
  private final Provider<P> presenterProvider;

  public MyBaseActivityInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<MyBaseActivity<P>> create(Provider<P> presenterProvider) {
    return new MyBaseActivityInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(MyBaseActivity<P> instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MyBaseActivity<P> instance) {
    // The provider is asked again on each call, so injecting the same activity twice fetches
    // twice.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
