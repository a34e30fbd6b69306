/*
 * Supplies an OrganizationMachinePurchaseOrderPageFragment with its presenter. The provider passed
 * to create or the constructor is stored, and each injection goes through injectFragment, which
 * obtains a presenter from it and stores that presenter on the fragment through
 * BaseFragment_MembersInjector.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachinePurchaseOrderPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class OrganizationMachinePurchaseOrderPageFragmentInjector implements MembersInjector<OrganizationMachinePurchaseOrderPageFragment> {
  /**
   * Not consulted at construction time; it is read each time injectFragment runs.
   */
  private final Provider<OrganizationMachinePurchaseOrderPagePresenter> presenterProvider;

  public OrganizationMachinePurchaseOrderPageFragmentInjector(Provider<OrganizationMachinePurchaseOrderPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationMachinePurchaseOrderPageFragment> create(Provider<OrganizationMachinePurchaseOrderPagePresenter> presenterProvider) {
    return new OrganizationMachinePurchaseOrderPageFragmentInjector(presenterProvider);
  }

  /**
   * Interface entry point with no logic of its own; injecting through this method or through
   * injectFragment has the same result.
   */
  @Override
  public void injectMembers(OrganizationMachinePurchaseOrderPageFragment instance) {
    injectFragment(instance);
  }


  public void injectFragment(OrganizationMachinePurchaseOrderPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
