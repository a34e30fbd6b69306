/*
 * Injects the presenter of a MyClientDetailTwoActivity, which is typed as MyClientDetailPresenter
 * rather than as a type named after this activity.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyClientDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyClientDetailTwoActivityMembersInjector implements MembersInjector<MyClientDetailTwoActivity> {
  /**
   * The generic type here fixes which presenter class the activity is given by this injector.
   */
  private final Provider<MyClientDetailPresenter> presenterProvider;

  public MyClientDetailTwoActivityMembersInjector(
      Provider<MyClientDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyClientDetailTwoActivity> create(
      Provider<MyClientDetailPresenter> presenterProvider) {
    return new MyClientDetailTwoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyClientDetailTwoActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Resolves a MyClientDetailPresenter at call time and hands it to the base activity's injector,
   * which performs the field write.
   */
  public void injectPresenter(MyClientDetailTwoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
