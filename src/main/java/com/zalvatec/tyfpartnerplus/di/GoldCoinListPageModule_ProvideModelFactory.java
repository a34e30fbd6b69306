/*
 * Routes a GoldCoinListPageModel through GoldCoinListPageModule so injection receives
 * GoldCoinListContract.GoldCoinListPageModel. get calls provideModel, which calls
 * modelProvider.get and then the module. proxyProvideModel does only the module step, for a model
 * supplied by the caller.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.GoldCoinListPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GoldCoinListContract.GoldCoinListPageModel by passing a GoldCoinListPageModel from
 * modelProvider to GoldCoinListPageModule.provideModel.
 */
public final class GoldCoinListPageModule_ProvideModelFactory implements Factory<GoldCoinListContract.GoldCoinListPageModel> {
  private final GoldCoinListPageModule module;

  /**
   * Consulted on every provideModel call; this factory caches nothing.
   */
  private final Provider<GoldCoinListPageModel> modelProvider;

  public GoldCoinListPageModule_ProvideModelFactory(GoldCoinListPageModule module,
      Provider<GoldCoinListPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoldCoinListContract.GoldCoinListPageModel get() {
    return provideModel();
  }

  /**
   * GoldCoinListPageModule.provideModel returns its argument, so the null check fails only when
   * modelProvider returns null.
   */
  public GoldCoinListContract.GoldCoinListPageModel provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoldCoinListPageModule_ProvideModelFactory create(GoldCoinListPageModule module,
      Provider<GoldCoinListPageModel> modelProvider) {
    return new GoldCoinListPageModule_ProvideModelFactory(module, modelProvider);
  }

  public static GoldCoinListContract.GoldCoinListPageModel proxyProvideModel(GoldCoinListPageModule instance,
      GoldCoinListPageModel model) {
    // Runs the same check without a Provider.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
