/*
 * Sets the presenter field of an OrganizationChangeBindOrderPageFragment. A presenter provider,
 * given once through create or the constructor, is read on each injection, and the presenter
 * obtained is stored on the fragment through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationChangeBindOrderPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class OrganizationChangeBindOrderPageFragmentInjector implements MembersInjector<OrganizationChangeBindOrderPageFragment> {
  private final Provider<OrganizationChangeBindOrderPagePresenter> presenterProvider;

  public OrganizationChangeBindOrderPageFragmentInjector(Provider<OrganizationChangeBindOrderPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationChangeBindOrderPageFragment> create(Provider<OrganizationChangeBindOrderPagePresenter> presenterProvider) {
    return new OrganizationChangeBindOrderPageFragmentInjector(presenterProvider);
  }

  /**
   * Required by the MembersInjector interface; all it does is forward to injectFragment, so
   * changes to how injection works belong there.
   */
  @Override
  public void injectMembers(OrganizationChangeBindOrderPageFragment instance) {
    injectFragment(instance);
  }


  /**
   * One get call per injection, so the fragment holds whichever presenter the provider returned at
   * that moment.
   */
  public void injectFragment(OrganizationChangeBindOrderPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
