/*
 * Supplies an ActivitysListActivity with its ActivitysListPresenter through Dagger member
 * injection, because Android creates the activity object and it can only receive dependencies
 * after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ActivitysListActivityMembersInjector implements MembersInjector<ActivitysListActivity> {
  private final Provider<ActivitysListPresenter> presenterProvider;

  public ActivitysListActivityMembersInjector(
      Provider<ActivitysListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it returns the interface type so
   * callers depend only on MembersInjector.
   */
  public static MembersInjector<ActivitysListActivity> create(
      Provider<ActivitysListPresenter> presenterProvider) {
    return new ActivitysListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivitysListActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Resolves the presenter at call time and delegates the field write to the base activity's
   * injector.
   */
  public void injectPresenter(ActivitysListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
