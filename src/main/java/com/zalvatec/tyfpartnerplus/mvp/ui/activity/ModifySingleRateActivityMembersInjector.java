/*
 * Injects a ModifySingleRatePresenter into an existing ModifySingleRateActivity, resolving it from
 * a stored provider when injectMembers runs rather than when the injector is created.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ModifySingleRatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ModifySingleRateActivityMembersInjector implements MembersInjector<ModifySingleRateActivity> {
  private final Provider<ModifySingleRatePresenter> presenterProvider;

  public ModifySingleRateActivityMembersInjector(
      Provider<ModifySingleRatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifySingleRateActivity> create(
      Provider<ModifySingleRatePresenter> presenterProvider) {
    return new ModifySingleRateActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifySingleRateActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Resolution and assignment happen together, so the activity receives whatever presenter the
   * provider returns at that instant; the base activity's injector performs the write itself.
   */
  public void injectPresenter(ModifySingleRateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
