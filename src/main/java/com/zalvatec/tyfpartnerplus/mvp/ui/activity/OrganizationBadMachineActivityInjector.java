/*
 * Dagger members injector for OrganizationBadMachineActivity. It holds a presenter provider and,
 * on each injectMembers call, fetches one presenter and hands it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationBadMachinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationBadMachineActivityInjector implements MembersInjector<OrganizationBadMachineActivity> {
  private final Provider<OrganizationBadMachinePresenter> presenterProvider;

  public OrganizationBadMachineActivityInjector(Provider<OrganizationBadMachinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector
   * interface, so callers need not depend on this class.
   */
  public static MembersInjector<OrganizationBadMachineActivity> create(Provider<OrganizationBadMachinePresenter> presenterProvider) {
    return new OrganizationBadMachineActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationBadMachineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
