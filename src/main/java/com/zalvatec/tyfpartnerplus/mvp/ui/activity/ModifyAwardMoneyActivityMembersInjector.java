/*
 * Sets the presenter of a ModifyAwardMoneyActivity for Dagger: the constructor or create captures
 * a provider, and injectMembers later resolves it and hands the result to the base activity's
 * injector.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ModifyAwardMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ModifyAwardMoneyActivityMembersInjector implements MembersInjector<ModifyAwardMoneyActivity> {
  private final Provider<ModifyAwardMoneyPresenter> presenterProvider;

  public ModifyAwardMoneyActivityMembersInjector(
      Provider<ModifyAwardMoneyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyAwardMoneyActivity> create(
      Provider<ModifyAwardMoneyPresenter> presenterProvider) {
    return new ModifyAwardMoneyActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyAwardMoneyActivity instance) {
    injectPresenter(instance);
  }

  /**
   * If the provider's get throws, the exception propagates and this call sets no presenter on the
   * activity.
   */
  public void injectPresenter(ModifyAwardMoneyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
