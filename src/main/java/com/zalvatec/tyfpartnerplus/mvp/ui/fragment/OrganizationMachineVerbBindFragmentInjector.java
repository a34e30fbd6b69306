/*
 * Injects the presenter of an OrganizationMachineVerbBindFragment. A provider stored at
 * construction is asked for one presenter per injection, and injectFragment, which injectMembers
 * calls, passes that presenter to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineVerbBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class OrganizationMachineVerbBindFragmentInjector implements MembersInjector<OrganizationMachineVerbBindFragment> {
  /**
   * Final reference given through the constructor; its get call supplies the presenter handed to
   * the fragment.
   */
  private final Provider<OrganizationMachineVerbBindPresenter> presenterProvider;

  public OrganizationMachineVerbBindFragmentInjector(Provider<OrganizationMachineVerbBindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationMachineVerbBindFragment> create(Provider<OrganizationMachineVerbBindPresenter> presenterProvider) {
    return new OrganizationMachineVerbBindFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationMachineVerbBindFragment instance) {
    injectFragment(instance);
  }


  /**
   * Calling this again on the same fragment replaces its presenter with the result of a new get.
   */
  public void injectFragment(OrganizationMachineVerbBindFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
