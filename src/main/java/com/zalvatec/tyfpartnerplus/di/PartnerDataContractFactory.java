/*
 * Supplies PartnerSurveyContract.Model: each get() takes a PartnerDataModel from modelProvider,
 * passes it through PartnerDataModule.provideContract, and throws on null. proxyProvideContract
 * does the same for a model already in hand.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerSurveyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDataModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerDataContractFactory implements Factory<PartnerSurveyContract.Model> {
  private final PartnerDataModule module;

  /**
   * Asked on every provideContract call. This factory stores no model, so sharing one across calls
   * depends on the provider.
   */
  private final Provider<PartnerDataModel> modelProvider;

  @Override
  public PartnerSurveyContract.Model get() {
    return provideContract();
  }

  public PartnerDataContractFactory(PartnerDataModule module,
      Provider<PartnerDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public PartnerSurveyContract.Model provideContract() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerDataContractFactory create(PartnerDataModule module,
      Provider<PartnerDataModel> modelProvider) {
    return new PartnerDataContractFactory(module, modelProvider);
  }

  public static PartnerSurveyContract.Model proxyProvideContract(PartnerDataModule instance,
      PartnerDataModel model) {
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
