/*
 * Members injector for MyBaseUploadActivity: injectMembers forwards to injectPresenter, which
 * fetches one presenter from the provider given to create or the constructor and passes it with
 * the activity to the framework's BaseActivity_MembersInjector.injectMPresenter; nothing else is
 * injected here.
 */
package com.zalvatec.tyfpartnerplus.app.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBaseUploadActivityInjector<P extends IPresenter> implements MembersInjector<MyBaseUploadActivity<P>> {
  private final Provider<P> presenterProvider;

  public MyBaseUploadActivityInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<MyBaseUploadActivity<P>> create(Provider<P> presenterProvider) {
    return new MyBaseUploadActivityInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(MyBaseUploadActivity<P> instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MyBaseUploadActivity<P> instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
