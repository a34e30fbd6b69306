/*
 * Wires PersonalInfoActivity with a presenter and an RxPermissions value taken from two providers
 * stored at construction. Each injectMembers call fetches from both and applies them in a fixed
 * order, presenter first. The public static injectRxPermissions performs the second step and can
 * set the field without an injector instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PersonalInfoActivity's presenter through BaseActivity_MembersInjector.injectMPresenter and assigns its rxPermissions field
 * directly.
 */
public final class PersonalInfoActivityInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<PersonalInfoPresenter> presenterProvider;

  /**
   * Kept apart from the presenter provider, so its get runs only after the presenter has been
   * handed over.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public PersonalInfoActivityInjector(
      Provider<PersonalInfoPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<PersonalInfoPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new PersonalInfoActivityInjector(presenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Runs only if injectMPresenter returned normally; an exception there leaves rxPermissions
    // unassigned.
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Plain field write with no null check; it needs rxPermissions to be non-private and in this
   * package.
   */
  public static void injectRxPermissions(
      PersonalInfoActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
