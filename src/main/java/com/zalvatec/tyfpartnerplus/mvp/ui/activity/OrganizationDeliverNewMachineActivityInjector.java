/*
 * Wires two dependencies into OrganizationDeliverNewMachineActivity from two stored providers.
 * create and the constructor only keep the providers. injectMembers fetches one value from each
 * per call and applies them presenter first. injectRxPermissions is the public static step that
 * writes the rxPermissions field and can also be called on its own.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationDeliverNewMachinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects two members into OrganizationDeliverNewMachineActivity: the presenter through BaseActivity_MembersInjector.injectMPresenter and
 * the rxPermissions field directly.
 */
public final class OrganizationDeliverNewMachineActivityInjector implements MembersInjector<OrganizationDeliverNewMachineActivity> {
  private final Provider<OrganizationDeliverNewMachinePresenter> presenterProvider;

  /**
   * A separate provider from the presenter's, so the RxPermissions value is obtained independently
   * of the presenter.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public OrganizationDeliverNewMachineActivityInjector(
      Provider<OrganizationDeliverNewMachinePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<OrganizationDeliverNewMachineActivity> create(
      Provider<OrganizationDeliverNewMachinePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new OrganizationDeliverNewMachineActivityInjector(presenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(OrganizationDeliverNewMachineActivity instance) {
    // The presenter is fetched and passed first; rxPermissions is only assigned after BaseActivity_MembersInjector.injectMPresenter returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Writes the field with no null check. The direct assignment compiles only while rxPermissions
   * is non-private and this class shares a package with the activity.
   */
  public static void injectRxPermissions(
      OrganizationDeliverNewMachineActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
