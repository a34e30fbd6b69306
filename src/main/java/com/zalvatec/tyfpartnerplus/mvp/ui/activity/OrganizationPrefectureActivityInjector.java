/*
 * Dagger members injector for OrganizationPrefectureActivity. Its stored presenter provider is
 * read on each injectMembers call, and the presenter goes to
 * BaseActivity_MembersInjector.injectMPresenter with the activity.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationPrefecturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationPrefectureActivityInjector implements MembersInjector<OrganizationPrefectureActivity> {
  private final Provider<OrganizationPrefecturePresenter> presenterProvider;

  public OrganizationPrefectureActivityInjector(Provider<OrganizationPrefecturePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationPrefectureActivity> create(Provider<OrganizationPrefecturePresenter> presenterProvider) {
    return new OrganizationPrefectureActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationPrefectureActivity instance) {
    // Nothing here checks the activity or the fetched presenter for null; both are passed on as
    // they are.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
