/*
 * Lets injection obtain the gold coin list model through GoldCoinListModule. Each get goes through
 * provideModel, and proxyProvideModel gives the same outcome for a caller holding its own
 * GoldCoinListModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.GoldCoinListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GoldCoinListContract.GoldCoinListModel by passing a GoldCoinListModel from
 * modelProvider to GoldCoinListModule.provideModel.
 */
public final class GoldCoinListModule_ProvideModelFactory implements Factory<GoldCoinListContract.GoldCoinListModel> {
  private final GoldCoinListModule module;

  /**
   * Source of the concrete model; it is queried once per provideModel call and never stored.
   */
  private final Provider<GoldCoinListModel> modelProvider;

  public GoldCoinListModule_ProvideModelFactory(GoldCoinListModule module,
      Provider<GoldCoinListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoldCoinListContract.GoldCoinListModel get() {
    return provideModel();
  }

  /**
   * GoldCoinListModule.provideModel returns its argument, so a null only arises if modelProvider
   * yields null; this then throws a NullPointerException.
   */
  public GoldCoinListContract.GoldCoinListModel provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoldCoinListModule_ProvideModelFactory create(GoldCoinListModule module,
      Provider<GoldCoinListModel> modelProvider) {
    return new GoldCoinListModule_ProvideModelFactory(module, modelProvider);
  }

  public static GoldCoinListContract.GoldCoinListModel proxyProvideModel(GoldCoinListModule instance,
      GoldCoinListModel model) {
    // No Provider is involved here, but the null check still applies.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
