/*
 * Supplies DailyPartnerContract.Model: each get() takes a PartnerDayDataModel from modelProvider,
 * routes it through PartnerDayDataModule.provideContract, and throws on null. proxyProvideContract
 * does the same with a caller's model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DailyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDayDataModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerDayDataContractFactory implements Factory<DailyPartnerContract.Model> {
  private final PartnerDayDataModule module;

  /**
   * Queried on every call and never cached here, so whether callers share one model is the
   * provider's choice.
   */
  private final Provider<PartnerDayDataModel> modelProvider;

  @Override
  public DailyPartnerContract.Model get() {
    return provideContract();
  }

  public PartnerDayDataContractFactory(PartnerDayDataModule module,
      Provider<PartnerDayDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public DailyPartnerContract.Model provideContract() {
    // The provider is read first. A null from the module raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerDayDataContractFactory create(PartnerDayDataModule module,
      Provider<PartnerDayDataModel> modelProvider) {
    return new PartnerDayDataContractFactory(module, modelProvider);
  }

  public static DailyPartnerContract.Model proxyProvideContract(PartnerDayDataModule instance,
      PartnerDayDataModel model) {
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
