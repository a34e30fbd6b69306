/*
 * Dagger members injector for PresentResultActivity. injectMembers fetches a presenter from the
 * stored provider and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PresentResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentResultActivityInjector implements MembersInjector<PresentResultActivity> {
  /**
   * Holds the provider rather than a presenter, so nothing is created until injection.
   */
  private final Provider<PresentResultPresenter> presenterProvider;

  public PresentResultActivityInjector(Provider<PresentResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PresentResultActivity> create(Provider<PresentResultPresenter> presenterProvider) {
    return new PresentResultActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PresentResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
