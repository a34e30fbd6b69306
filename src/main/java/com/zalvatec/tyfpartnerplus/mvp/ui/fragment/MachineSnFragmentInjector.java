/*
 * Puts a presenter into a MachineSnFragment: one provider is kept from construction, and
 * injectFragment, reached directly or through injectMembers, hands provider.get() to the base
 * fragment injector.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineSnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class MachineSnFragmentInjector implements MembersInjector<MachineSnFragment> {
  private final Provider<MachineSnPresenter> presenterProvider;

  public MachineSnFragmentInjector(Provider<MachineSnPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MachineSnFragment> create(Provider<MachineSnPresenter> presenterProvider) {
    return new MachineSnFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MachineSnFragment instance) {
    injectFragment(instance);
  }


  /**
   * The provider is queried here rather than in the constructor, so no presenter is obtained until
   * a fragment is injected.
   */
  public void injectFragment(MachineSnFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
