/*
 * Dagger MembersInjector that sets the presenter on a MyClientListActivity once it exists, reading
 * a MyClientListPresenter from the provider given at construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyClientListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyClientListActivityMembersInjector implements MembersInjector<MyClientListActivity> {
  private final Provider<MyClientListPresenter> presenterProvider;

  /**
   * Stores the provider only; no presenter is obtained until an activity is injected.
   */
  public MyClientListActivityMembersInjector(Provider<MyClientListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyClientListActivity> create(
      Provider<MyClientListPresenter> presenterProvider) {
    return new MyClientListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyClientListActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Each call performs one provider lookup and one field write through the base activity's
   * injector.
   */
  public void injectPresenter(MyClientListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
