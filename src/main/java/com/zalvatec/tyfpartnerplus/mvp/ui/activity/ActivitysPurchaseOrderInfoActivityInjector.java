/*
 * Dagger members injector that gives ActivitysPurchaseOrderInfoActivity its presenter. create or
 * the constructor stores a provider, and each injectMembers call fetches a presenter from it and
 * passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysPurchaseOrderInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysPurchaseOrderInfoActivityInjector implements MembersInjector<ActivitysPurchaseOrderInfoActivity> {
  /**
   * Kept as a provider rather than a presenter, so nothing is fetched until an activity is
   * actually injected.
   */
  private final Provider<ActivitysPurchaseOrderInfoPresenter> presenterProvider;

  public ActivitysPurchaseOrderInfoActivityInjector(
      Provider<ActivitysPurchaseOrderInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivitysPurchaseOrderInfoActivity> create(
      Provider<ActivitysPurchaseOrderInfoPresenter> presenterProvider) {
    return new ActivitysPurchaseOrderInfoActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivitysPurchaseOrderInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
