/*
 * Dagger members injector for PerformanceTrendActivity. It keeps a presenter provider, and
 * injectMembers fetches a presenter and gives it to BaseActivity_MembersInjector.injectMPresenter
 * along with the activity.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PerformanceTrendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceTrendActivityInjector implements MembersInjector<PerformanceTrendActivity> {
  private final Provider<PerformanceTrendPresenter> presenterProvider;

  public PerformanceTrendActivityInjector(Provider<PerformanceTrendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PerformanceTrendActivity> create(Provider<PerformanceTrendPresenter> presenterProvider) {
    return new PerformanceTrendActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PerformanceTrendActivity instance) {
    // The provider is queried on every call, so repeated injection may pass a different presenter
    // each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
