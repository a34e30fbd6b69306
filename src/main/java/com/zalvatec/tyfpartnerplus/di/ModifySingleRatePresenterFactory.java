/*
 * Provides PageQueryModel by passing a ModifySingleRateModel from modelProvider through
 * ModifySingleRateModule.providePresenter and rejecting null with NullPointerException; nothing is
 * stored between calls.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PageQueryContract.PageQueryModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ModifySingleRateModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifySingleRatePresenterFactory implements Factory<PageQueryModel> {
  private final ModifySingleRateModule module;

  /**
   * Asked once per providePresenter call, so whether ModifySingleRateModel is shared depends on
   * this provider's own scoping.
   */
  private final Provider<ModifySingleRateModel> modelProvider;

  public ModifySingleRatePresenterFactory(ModifySingleRateModule module,
      Provider<ModifySingleRateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PageQueryModel get() {
    return providePresenter();
  }

  public PageQueryModel providePresenter() {
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alias for the constructor.
   */
  public static ModifySingleRatePresenterFactory create(ModifySingleRateModule module,
      Provider<ModifySingleRateModel> modelProvider) {
    return new ModifySingleRatePresenterFactory(module, modelProvider);
  }

  /**
   * Runs the same binding with an explicit model instead of a Provider, with the same null check.
   */
  public static PageQueryModel proxyProvidePresenter(ModifySingleRateModule instance,
      ModifySingleRateModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
