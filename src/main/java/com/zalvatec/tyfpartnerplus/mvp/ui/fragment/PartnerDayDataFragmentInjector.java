/*
 * Puts the presenter into a PartnerDayDataFragment. The stored provider is read once on each
 * injection, and the presenter it returns is passed to
 * BaseFragment_MembersInjector.injectMPresenter; injectMembers only forwards to injectFragment.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDayDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class PartnerDayDataFragmentInjector implements MembersInjector<PartnerDayDataFragment> {
  /**
   * Kept from the constructor or create and never changed afterwards.
   */
  private final Provider<PartnerDayDataPresenter> presenterProvider;

  public PartnerDayDataFragmentInjector(Provider<PartnerDayDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor; it returns a new injector each time it is called.
   */
  public static MembersInjector<PartnerDayDataFragment> create(Provider<PartnerDayDataPresenter> presenterProvider) {
    return new PartnerDayDataFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PartnerDayDataFragment instance) {
    injectFragment(instance);
  }


  public void injectFragment(PartnerDayDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
