/*
 * Dagger members injector for OrganizationNewMachineListActivity. It keeps a presenter provider
 * and, per injectMembers call, fetches a presenter and hands it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationNewMachineListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationNewMachineListActivityInjector implements MembersInjector<OrganizationNewMachineListActivity> {
  private final Provider<OrganizationNewMachineListPresenter> presenterProvider;

  /**
   * Public alongside create, so either path builds the same injector holding just this provider.
   */
  public OrganizationNewMachineListActivityInjector(Provider<OrganizationNewMachineListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationNewMachineListActivity> create(Provider<OrganizationNewMachineListPresenter> presenterProvider) {
    return new OrganizationNewMachineListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationNewMachineListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
