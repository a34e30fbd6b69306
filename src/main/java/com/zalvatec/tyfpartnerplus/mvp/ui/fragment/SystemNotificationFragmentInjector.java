/*
 * Gives a SystemNotificationFragment its presenter. The provider passed to create or the
 * constructor is stored, and each injectMembers call runs injectFragment, which takes one
 * presenter from that provider and stores it on the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SystemNotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class SystemNotificationFragmentInjector implements MembersInjector<SystemNotificationFragment> {
  /**
   * Final and set only by the constructor; every injection by this injector reads from it.
   */
  private final Provider<SystemNotificationPresenter> presenterProvider;

  public SystemNotificationFragmentInjector(Provider<SystemNotificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SystemNotificationFragment> create(Provider<SystemNotificationPresenter> presenterProvider) {
    return new SystemNotificationFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SystemNotificationFragment instance) {
    injectFragment(instance);
  }


  /**
   * The presenter placed here is the mPresenter that loadData, markAsRead and deleteNotification
   * calls go through.
   */
  public void injectFragment(SystemNotificationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
