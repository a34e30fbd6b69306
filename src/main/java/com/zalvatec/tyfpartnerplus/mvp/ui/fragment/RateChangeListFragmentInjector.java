/*
 * Sets the presenter on a RateChangeListFragment. The provider given to create or the constructor
 * is kept, and injectMembers forwards to injectFragment, which hands provider.get() to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class RateChangeListFragmentInjector implements MembersInjector<RateChangeListFragment> {
  /**
   * Final provider typed to RateChangeListPresenter; it is the injector's only field.
   */
  private final Provider<RateChangeListPresenter> presenterProvider;

  public RateChangeListFragmentInjector(Provider<RateChangeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that has the same effect as the constructor.
   */
  public static MembersInjector<RateChangeListFragment> create(Provider<RateChangeListPresenter> presenterProvider) {
    return new RateChangeListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RateChangeListFragment instance) {
    injectFragment(instance);
  }


  public void injectFragment(RateChangeListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
