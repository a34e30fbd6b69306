package com.zalvatec.tyfpartnerplus.app.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets a presenter from the provider on a MyBaseFragment each time it
 * injects.
 */
public final class MyBaseFragmentInjector<P extends IPresenter> implements MembersInjector<MyBaseFragment<P>> {
  private final Provider<P> presenterProvider;

  public MyBaseFragmentInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<MyBaseFragment<P>> create(Provider<P> presenterProvider) {
    return new MyBaseFragmentInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(MyBaseFragment<P> instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MyBaseFragment<P> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
