/*
 * Injects a NotificationListPresenter into a NotificationListActivity that the platform has
 * already constructed; the lookup is deferred to injection time through a stored provider.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NotificationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NotificationListActivityMembersInjector implements MembersInjector<NotificationListActivity> {
  private final Provider<NotificationListPresenter> presenterProvider;

  public NotificationListActivityMembersInjector(
      Provider<NotificationListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationListActivity> create(
      Provider<NotificationListPresenter> presenterProvider) {
    return new NotificationListActivityMembersInjector(presenterProvider);
  }

  /**
   * Dagger's entry point; the presenter is the only member filled.
   */
  @Override
  public void injectMembers(NotificationListActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Resolves the provider and passes the presenter to the base activity's injector, which performs
   * the assignment.
   */
  public void injectPresenter(NotificationListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
