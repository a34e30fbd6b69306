/*
 * Sets the presenter on an OrganizationMachineNoActiveFragment. injectMembers delegates to
 * injectFragment, which draws one presenter from the provider stored at construction and passes it
 * with the fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineNoActivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class OrganizationMachineNoActiveFragmentInjector implements MembersInjector<OrganizationMachineNoActiveFragment> {
  /**
   * Held for the injector's lifetime; every fragment injected by this injector receives presenters
   * from this same provider.
   */
  private final Provider<OrganizationMachineNoActivePresenter> presenterProvider;

  public OrganizationMachineNoActiveFragmentInjector(Provider<OrganizationMachineNoActivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<OrganizationMachineNoActiveFragment> create(Provider<OrganizationMachineNoActivePresenter> presenterProvider) {
    return new OrganizationMachineNoActiveFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationMachineNoActiveFragment instance) {
    injectFragment(instance);
  }


  public void injectFragment(OrganizationMachineNoActiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
