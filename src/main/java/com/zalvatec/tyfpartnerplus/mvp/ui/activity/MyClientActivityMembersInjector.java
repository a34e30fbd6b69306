/*
 * Supplies a MyClientActivity with a MyClientPresenter after the platform has built the activity,
 * deferring the presenter lookup to injection time.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyClientActivityMembersInjector implements MembersInjector<MyClientActivity> {
  private final Provider<MyClientPresenter> presenterProvider;

  public MyClientActivityMembersInjector(Provider<MyClientPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyClientActivity> create(
      Provider<MyClientPresenter> presenterProvider) {
    return new MyClientActivityMembersInjector(presenterProvider);
  }

  /**
   * Delegates to injectPresenter, the only member this injector fills.
   */
  @Override
  public void injectMembers(MyClientActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Fetches one presenter and passes it to the base activity's injector for the actual assignment.
   */
  public void injectPresenter(MyClientActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
