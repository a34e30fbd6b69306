/*
 * Fills in the presenter of an ApplyEquipmentPageFragment by asking the stored provider for one
 * presenter and passing it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter;
 * injectMembers and injectFragment do the same work.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ApplyEquipmentPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment 注入器
 */
public final class ApplyEquipmentPageFragmentInjector implements MembersInjector<ApplyEquipmentPageFragment> {
  private final Provider<ApplyEquipmentPagePresenter> presenterProvider;

  public ApplyEquipmentPageFragmentInjector(Provider<ApplyEquipmentPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches calling the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ApplyEquipmentPageFragment> create(Provider<ApplyEquipmentPagePresenter> presenterProvider) {
    return new ApplyEquipmentPageFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyEquipmentPageFragment instance) {
    injectFragment(instance);
  }


  public void injectFragment(ApplyEquipmentPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
