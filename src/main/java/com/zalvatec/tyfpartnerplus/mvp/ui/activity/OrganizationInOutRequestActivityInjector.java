/*
 * Dagger members injector for OrganizationInOutRequestActivity. The stored presenter provider is
 * queried once per injectMembers call, and the result is handed to
 * BaseActivity_MembersInjector.injectMPresenter along with the activity.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationInOutRequestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationInOutRequestActivityInjector implements MembersInjector<OrganizationInOutRequestActivity> {
  private final Provider<OrganizationInOutRequestPresenter> presenterProvider;

  public OrganizationInOutRequestActivityInjector(Provider<OrganizationInOutRequestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers see only injectMembers and not
   * this concrete class.
   */
  public static MembersInjector<OrganizationInOutRequestActivity> create(Provider<OrganizationInOutRequestPresenter> presenterProvider) {
    return new OrganizationInOutRequestActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationInOutRequestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
