/*
 * Supplies a MachineNotActiveFragment with its presenter. injectMembers forwards to
 * injectFragment, which takes a presenter from the provider held since construction and lets
 * BaseFragment_MembersInjector.injectMPresenter store it on the fragment.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineNotActivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class MachineNotActiveFragmentInjector implements MembersInjector<MachineNotActiveFragment> {
  /**
   * Set once in the constructor and never replaced, so every injection by this injector draws on
   * the same provider.
   */
  private final Provider<MachineNotActivePresenter> presenterProvider;

  public MachineNotActiveFragmentInjector(Provider<MachineNotActivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MachineNotActiveFragment> create(Provider<MachineNotActivePresenter> presenterProvider) {
    return new MachineNotActiveFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MachineNotActiveFragment instance) {
    injectFragment(instance);
  }


  public void injectFragment(MachineNotActiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
