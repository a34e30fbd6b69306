/*
 * Injects an OrganizationInOutOrderListFragment with its presenter. injectMembers hands the
 * fragment to injectFragment, which obtains a presenter from the provider kept since construction
 * and stores it through the base fragment injector.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationInOutOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class OrganizationInOutOrderListFragmentInjector implements MembersInjector<OrganizationInOutOrderListFragment> {
  /**
   * Final and assigned only by the constructor, so it cannot be swapped after the injector is
   * built.
   */
  private final Provider<OrganizationInOutOrderListPresenter> presenterProvider;

  public OrganizationInOutOrderListFragmentInjector(Provider<OrganizationInOutOrderListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a fresh injector on every call; two injectors made from the same provider share that
   * provider.
   */
  public static MembersInjector<OrganizationInOutOrderListFragment> create(Provider<OrganizationInOutOrderListPresenter> presenterProvider) {
    return new OrganizationInOutOrderListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationInOutOrderListFragment instance) {
    injectFragment(instance);
  }


  public void injectFragment(OrganizationInOutOrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
