/*
 * Fills the presenter dependency of an ActivitysGiftPackageDetailsActivity that already exists.
 * Dagger calls injectMembers after the platform has constructed the activity, so the presenter
 * cannot come through a constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysGiftPackageDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ActivitysGiftPackageDetailsActivityMembersInjector implements MembersInjector<ActivitysGiftPackageDetailsActivity> {
  /**
   * Held rather than resolved up front, so each injection asks the provider again; whether that
   * yields a fresh or a shared presenter depends on the binding's scope.
   */
  private final Provider<ActivitysGiftPackageDetailsPresenter> presenterProvider;

  public ActivitysGiftPackageDetailsActivityMembersInjector(
      Provider<ActivitysGiftPackageDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivitysGiftPackageDetailsActivity> create(
      Provider<ActivitysGiftPackageDetailsPresenter> presenterProvider) {
    return new ActivitysGiftPackageDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivitysGiftPackageDetailsActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(ActivitysGiftPackageDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
