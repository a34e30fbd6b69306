/*
 * Sets the presenter on an ActivitysPurchaseOrderListFragment. The provider given to create or to
 * the constructor is kept, and each injectMembers call forwards to injectFragment, which takes one
 * presenter from that provider and hands it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysPurchaseOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class ActivitysPurchaseOrderListFragmentInjector implements MembersInjector<ActivitysPurchaseOrderListFragment> {
  /**
   * Source of presenters; the provider's own binding decides whether each get returns a new or a
   * shared instance.
   */
  private final Provider<ActivitysPurchaseOrderListPresenter> presenterProvider;

  public ActivitysPurchaseOrderListFragmentInjector(Provider<ActivitysPurchaseOrderListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivitysPurchaseOrderListFragment> create(Provider<ActivitysPurchaseOrderListPresenter> presenterProvider) {
    return new ActivitysPurchaseOrderListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivitysPurchaseOrderListFragment instance) {
    injectFragment(instance);
  }


  public void injectFragment(ActivitysPurchaseOrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
