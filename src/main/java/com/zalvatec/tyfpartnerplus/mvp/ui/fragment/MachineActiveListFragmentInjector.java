/*
 * Injects the presenter into a MachineActiveListFragment. The injector holds a presenter provider
 * from its constructor or from create, and each injection calls get once on it before handing the
 * assignment to BaseFragment_MembersInjector.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineActiveListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class MachineActiveListFragmentInjector implements MembersInjector<MachineActiveListFragment> {
  private final Provider<MachineActiveListPresenter> presenterProvider;

  public MachineActiveListFragmentInjector(Provider<MachineActiveListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MachineActiveListFragment> create(Provider<MachineActiveListPresenter> presenterProvider) {
    return new MachineActiveListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MachineActiveListFragment instance) {
    injectFragment(instance);
  }


  /**
   * Runs on every injection; calling it twice on one fragment sets the presenter again from a
   * second get call.
   */
  public void injectFragment(MachineActiveListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
