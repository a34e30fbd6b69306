/*
 * Dagger members injector for OrganizationMachineChangeActivity. It holds a presenter provider,
 * and injectMembers fetches a presenter and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationMachineChangeActivityInjector implements MembersInjector<OrganizationMachineChangeActivity> {
  /**
   * Final and set once in the constructor; the same provider serves every activity this injector
   * is applied to.
   */
  private final Provider<OrganizationMachineChangePresenter> presenterProvider;

  public OrganizationMachineChangeActivityInjector(Provider<OrganizationMachineChangePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationMachineChangeActivity> create(Provider<OrganizationMachineChangePresenter> presenterProvider) {
    return new OrganizationMachineChangeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationMachineChangeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
