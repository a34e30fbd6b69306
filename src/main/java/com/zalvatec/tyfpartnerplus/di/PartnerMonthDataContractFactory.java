/*
 * Supplies MonthlyPartnerContract.Model: each get() pulls a PartnerMonthDataModel from
 * modelProvider, routes it through PartnerMonthDataModule.provideContract, and throws on null.
 * create only wraps the constructor, and proxyProvideContract applies the same step to a supplied
 * model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MonthlyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerMonthDataModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerMonthDataContractFactory implements Factory<MonthlyPartnerContract.Model> {
  private final PartnerMonthDataModule module;

  /**
   * Consulted on every call and not cached here, so sharing a model is the provider's decision.
   */
  private final Provider<PartnerMonthDataModel> modelProvider;

  @Override
  public MonthlyPartnerContract.Model get() {
    return provideContract();
  }

  public PartnerMonthDataContractFactory(PartnerMonthDataModule module,
      Provider<PartnerMonthDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public MonthlyPartnerContract.Model provideContract() {
    // Provider first, then module. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerMonthDataContractFactory create(PartnerMonthDataModule module,
      Provider<PartnerMonthDataModel> modelProvider) {
    return new PartnerMonthDataContractFactory(module, modelProvider);
  }

  public static MonthlyPartnerContract.Model proxyProvideContract(PartnerMonthDataModule instance,
      PartnerMonthDataModel model) {
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
