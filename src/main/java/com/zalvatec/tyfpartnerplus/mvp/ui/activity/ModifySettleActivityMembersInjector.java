/*
 * Wires a ModifySettlePresenter into a ModifySettleActivity after construction, as a Dagger
 * MembersInjector whose only job is the presenter handled by the base activity's injector.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ModifySettlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ModifySettleActivityMembersInjector implements MembersInjector<ModifySettleActivity> {
  private final Provider<ModifySettlePresenter> presenterProvider;

  /**
   * The provider is not checked for null here; a null provider only fails later, when
   * injectPresenter calls get.
   */
  public ModifySettleActivityMembersInjector(Provider<ModifySettlePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifySettleActivity> create(
      Provider<ModifySettlePresenter> presenterProvider) {
    return new ModifySettleActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifySettleActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(ModifySettleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
