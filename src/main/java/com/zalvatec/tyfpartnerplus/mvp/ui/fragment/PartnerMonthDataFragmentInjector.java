/*
 * Assigns the presenter of a PartnerMonthDataFragment. create or the constructor stores a
 * provider, and injectFragment, reached directly or through injectMembers, gets one presenter from
 * it and hands it to the base fragment's injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerMonthDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class PartnerMonthDataFragmentInjector implements MembersInjector<PartnerMonthDataFragment> {
  /**
   * Source of the presenter; the provider's binding decides whether repeated gets share one
   * instance.
   */
  private final Provider<PartnerMonthDataPresenter> presenterProvider;

  public PartnerMonthDataFragmentInjector(Provider<PartnerMonthDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PartnerMonthDataFragment> create(Provider<PartnerMonthDataPresenter> presenterProvider) {
    return new PartnerMonthDataFragmentInjector(presenterProvider);
  }

  /**
   * Exists to satisfy MembersInjector and simply delegates to injectFragment.
   */
  @Override
  public void injectMembers(PartnerMonthDataFragment instance) {
    injectFragment(instance);
  }


  public void injectFragment(PartnerMonthDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
