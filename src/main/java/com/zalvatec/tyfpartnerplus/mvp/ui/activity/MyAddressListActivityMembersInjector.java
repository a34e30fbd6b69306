/*
 * Dagger member injector for a MyAddressListActivity; its one responsibility is to fetch a
 * MyAddressListPresenter and set it on the activity through the base activity's injector.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyAddressListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyAddressListActivityMembersInjector implements MembersInjector<MyAddressListActivity> {
  private final Provider<MyAddressListPresenter> presenterProvider;

  public MyAddressListActivityMembersInjector(Provider<MyAddressListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the interface type, so callers cannot reach injectPresenter without a cast.
   */
  public static MembersInjector<MyAddressListActivity> create(
      Provider<MyAddressListPresenter> presenterProvider) {
    return new MyAddressListActivityMembersInjector(presenterProvider);
  }

  /**
   * Entry point Dagger uses for an activity it did not construct.
   */
  @Override
  public void injectMembers(MyAddressListActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MyAddressListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
