/*
 * Fills a MainActivity with a MainPresenter and an RxPermissions object after the platform has
 * built it. injectMembers fetches one value from each provider, routes the presenter through the
 * base activity's injector and puts the permissions object into the activity's rxPermissions
 * field.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public MainActivityMembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionsProvider = permissionsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new MainActivityMembersInjector(presenterProvider, permissionsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPermissions(instance, permissionsProvider.get());
  }

  /**
   * Static helper that writes the field directly, which works only because rxPermissions is
   * reachable from this package.
   */
  public static void injectPermissions(MainActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
