/*
 * Injects two dependencies into a MachineScanCodeActivity: the presenter, written through the base
 * activity's injector, and an RxPermissions instance, written straight into the activity's own
 * permissions field. Both values are fetched from their providers on each injectMembers call.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineScanCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MachineScanCodeActivityMembersInjector implements MembersInjector<MachineScanCodeActivity> {
  private final Provider<MachineScanCodePresenter> presenterProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public MachineScanCodeActivityMembersInjector(
      Provider<MachineScanCodePresenter> presenterProvider, 
      Provider<RxPermissions> permissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionsProvider = permissionsProvider;
  }

  public static MembersInjector<MachineScanCodeActivity> create(
      Provider<MachineScanCodePresenter> presenterProvider, 
      Provider<RxPermissions> permissionsProvider) {
    return new MachineScanCodeActivityMembersInjector(presenterProvider, permissionsProvider);
  }

  @Override
  public void injectMembers(MachineScanCodeActivity instance) {
    // The presenter is set first, then permissions; each provider is queried once per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPermissions(instance, permissionsProvider.get());
  }

  /**
   * Static, so it can set the field with any RxPermissions without an injector instance; assigning
   * instance.permissions directly requires that field to be visible within this package.
   */
  public static void injectPermissions(MachineScanCodeActivity instance, RxPermissions permissions) {
    instance.permissions = permissions;
  }
}
