/*
 * Supplies StatisticsContract.StatisticsModel backed by a MyGoldCoinModel: get() takes one from
 * modelProvider, passes it through MyGoldCoinModule.provideContract, which returns the same
 * object, and then null-checks it. proxyProvideContract skips the provider and checks a model
 * given by the caller.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.StatisticsContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyGoldCoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyGoldCoinContractFactory implements Factory<StatisticsContract.StatisticsModel> {
  private final MyGoldCoinModule module;

  /**
   * Queried once per get(), since this class caches nothing.
   */
  private final Provider<MyGoldCoinModel> modelProvider;

  public MyGoldCoinContractFactory(
      MyGoldCoinModule module, Provider<MyGoldCoinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StatisticsContract.StatisticsModel get() {
    // A null model throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyGoldCoinContractFactory create(
      MyGoldCoinModule module, Provider<MyGoldCoinModel> modelProvider) {
    return new MyGoldCoinContractFactory(module, modelProvider);
  }

  public static StatisticsContract.StatisticsModel proxyProvideContract(
      MyGoldCoinModule instance, MyGoldCoinModel model) {
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
