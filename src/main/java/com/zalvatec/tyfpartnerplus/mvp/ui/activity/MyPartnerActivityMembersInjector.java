/*
 * Member injector that gives a MyPartnerActivity its MyPartnerPresenter, fetched from a stored
 * provider when injectMembers runs.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyPartnerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyPartnerActivityMembersInjector implements MembersInjector<MyPartnerActivity> {
  /**
   * Held for the injector's lifetime and shared by all activities it injects.
   */
  private final Provider<MyPartnerPresenter> presenterProvider;

  public MyPartnerActivityMembersInjector(Provider<MyPartnerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPartnerActivity> create(
      Provider<MyPartnerPresenter> presenterProvider) {
    return new MyPartnerActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPartnerActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Public, so the presenter can be injected alone; the write goes through the base activity's
   * injector.
   */
  public void injectPresenter(MyPartnerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
