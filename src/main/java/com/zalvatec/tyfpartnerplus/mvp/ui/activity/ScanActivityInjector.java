/*
 * Wires ScanActivity with a presenter and an RxPermissions value from two providers stored by
 * create or the constructor. injectMembers fetches one value from each on every call, applying the
 * presenter through BaseActivity_MembersInjector.injectMPresenter before the field write.
 * injectRxPermissions is that field write exposed as a public static method.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ScanActivity's presenter through BaseActivity_MembersInjector.injectMPresenter and its rxPermissions field directly.
 */
public final class ScanActivityInjector implements MembersInjector<ScanActivity> {
  private final Provider<ScanPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public ScanActivityInjector(
      Provider<ScanPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<ScanActivity> create(
      Provider<ScanPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ScanActivityInjector(presenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Runs second, so it happens only if the presenter step returned without throwing.
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Assigns directly with no null check; the activity's rxPermissions must be visible from this
   * package for this to compile.
   */
  public static void injectRxPermissions(
      ScanActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
