package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RewardActivityListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class RewardActivitysListFragmentInjector implements MembersInjector<RewardActivitysListFragment> {
  /**
   * Queried on every injection. Whether fragments share one presenter depends on the provider's
   * scope.
   */
  private final Provider<RewardActivityListPresenter> presenterProvider;

  public RewardActivitysListFragmentInjector(Provider<RewardActivityListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardActivitysListFragment> create(Provider<RewardActivityListPresenter> presenterProvider) {
    return new RewardActivitysListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RewardActivitysListFragment instance) {
    // Delegates to injectFragment, so both entry points run identical work.
    injectFragment(instance);
  }


  public void injectFragment(RewardActivitysListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
