/*
 * Gives an OrganizationMachineChangeOrderListFragment its presenter. The injector keeps the
 * provider from create or the constructor, and each call to injectMembers runs injectFragment,
 * which asks that provider for a presenter and lets BaseFragment_MembersInjector.injectMPresenter
 * set it on the fragment.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineChangeOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class OrganizationMachineChangeOrderListFragmentInjector implements MembersInjector<OrganizationMachineChangeOrderListFragment> {
  /**
   * The only state of the injector; it is read once per injection and otherwise left alone.
   */
  private final Provider<OrganizationMachineChangeOrderListPresenter> presenterProvider;

  public OrganizationMachineChangeOrderListFragmentInjector(Provider<OrganizationMachineChangeOrderListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationMachineChangeOrderListFragment> create(Provider<OrganizationMachineChangeOrderListPresenter> presenterProvider) {
    return new OrganizationMachineChangeOrderListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationMachineChangeOrderListFragment instance) {
    injectFragment(instance);
  }


  /**
   * Both interface and direct calls end here, so this is the single place where the presenter
   * reaches the fragment.
   */
  public void injectFragment(OrganizationMachineChangeOrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
