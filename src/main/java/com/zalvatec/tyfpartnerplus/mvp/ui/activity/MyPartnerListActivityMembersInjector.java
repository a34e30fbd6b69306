/*
 * Fills the presenter of a MyPartnerListActivity after the platform creates it, using a
 * MyPartnerListPresenter obtained from the provider supplied to create or to the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyPartnerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyPartnerListActivityMembersInjector implements MembersInjector<MyPartnerListActivity> {
  private final Provider<MyPartnerListPresenter> presenterProvider;

  public MyPartnerListActivityMembersInjector(
      Provider<MyPartnerListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPartnerListActivity> create(
      Provider<MyPartnerListPresenter> presenterProvider) {
    return new MyPartnerListActivityMembersInjector(presenterProvider);
  }

  /**
   * Only the presenter is injected; the activity receives no other dependencies here.
   */
  @Override
  public void injectMembers(MyPartnerListActivity instance) {
    injectPresenter(instance);
  }

  /**
   * The provider lookup happens now, so each injected activity gets whatever the binding yields at
   * that time.
   */
  public void injectPresenter(MyPartnerListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
