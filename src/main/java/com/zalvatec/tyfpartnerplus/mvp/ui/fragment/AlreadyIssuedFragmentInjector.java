/*
 * Gives an AlreadyIssuedFragment its presenter. create wraps a presenter provider in a new
 * injector, and injectMembers delegates to injectFragment, which pulls one presenter per call and
 * passes it to the base fragment injector's injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.AlreadyIssuedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class AlreadyIssuedFragmentInjector implements MembersInjector<AlreadyIssuedFragment> {
  private final Provider<AlreadyIssuedPresenter> presenterProvider;

  public AlreadyIssuedFragmentInjector(Provider<AlreadyIssuedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlreadyIssuedFragment> create(Provider<AlreadyIssuedPresenter> presenterProvider) {
    return new AlreadyIssuedFragmentInjector(presenterProvider);
  }

  /**
   * The MembersInjector entry point; it does nothing beyond calling injectFragment.
   */
  @Override
  public void injectMembers(AlreadyIssuedFragment instance) {
    injectFragment(instance);
  }


  public void injectFragment(AlreadyIssuedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
