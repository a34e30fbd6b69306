/*
 * Gives a PurchaseOrderListPageFragment its presenter. The injector keeps the provider passed to
 * it, and each injection calls injectFragment, which asks that provider for a presenter and stores
 * it on the fragment through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PurchaseOrderListPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class PurchaseOrderListPageFragmentInjector implements MembersInjector<PurchaseOrderListPageFragment> {
  /**
   * Stored once at construction and read on every injection.
   */
  private final Provider<PurchaseOrderListPagePresenter> presenterProvider;

  public PurchaseOrderListPageFragmentInjector(Provider<PurchaseOrderListPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseOrderListPageFragment> create(Provider<PurchaseOrderListPagePresenter> presenterProvider) {
    return new PurchaseOrderListPageFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseOrderListPageFragment instance) {
    injectFragment(instance);
  }


  /**
   * The presenter is fetched at injection time, so the fragment receives whatever the provider
   * supplies at that point.
   */
  public void injectFragment(PurchaseOrderListPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
