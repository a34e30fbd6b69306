/*
 * Wires a NotificationListFragment to its presenter. The injector stores the provider passed to
 * create or to the constructor, and each injectMembers call reaches injectFragment, which gets a
 * presenter and hands it to the base fragment's injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NotificationListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class NotificationListFragmentInjector implements MembersInjector<NotificationListFragment> {
  /**
   * Typed to NotificationListFragmentPresenter; the fragment's base class receives whatever
   * instance this provider yields.
   */
  private final Provider<NotificationListFragmentPresenter> presenterProvider;

  public NotificationListFragmentInjector(Provider<NotificationListFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationListFragment> create(Provider<NotificationListFragmentPresenter> presenterProvider) {
    return new NotificationListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    injectFragment(instance);
  }


  public void injectFragment(NotificationListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
