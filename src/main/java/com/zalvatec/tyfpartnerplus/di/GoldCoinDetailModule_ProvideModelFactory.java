/*
 * Lets injection obtain the gold coin detail model through GoldCoinDetailModule. The instance path
 * goes from get to provideModel, then to modelProvider.get and the module method.
 * proxyProvideModel gives the same result for a model the caller already has.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.GoldCoinDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GoldCoinDetailContract.GoldCoinDetailModel by handing a GoldCoinDetailModel from
 * modelProvider to GoldCoinDetailModule.provideModel.
 */
public final class GoldCoinDetailModule_ProvideModelFactory implements Factory<GoldCoinDetailContract.GoldCoinDetailModel> {
  /**
   * Module whose provideModel turns the concrete model into the contract type; every call of this
   * factory goes through it.
   */
  private final GoldCoinDetailModule module;

  private final Provider<GoldCoinDetailModel> modelProvider;

  public GoldCoinDetailModule_ProvideModelFactory(GoldCoinDetailModule module,
      Provider<GoldCoinDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoldCoinDetailContract.GoldCoinDetailModel get() {
    return provideModel();
  }

  /**
   * Fetches from modelProvider afresh on each call, then rejects a null return from the module
   * with a NullPointerException.
   */
  public GoldCoinDetailContract.GoldCoinDetailModel provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoldCoinDetailModule_ProvideModelFactory create(GoldCoinDetailModule module,
      Provider<GoldCoinDetailModel> modelProvider) {
    return new GoldCoinDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public static GoldCoinDetailContract.GoldCoinDetailModel proxyProvideModel(GoldCoinDetailModule instance,
      GoldCoinDetailModel model) {
    // Applies the same null rule as provideModel without consulting any Provider.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
