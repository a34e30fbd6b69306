/*
 * Supplies TransactionContract.Model: each get() takes a PartnerDetailModel from modelProvider,
 * passes it through PartnerDetailModule.provideContract, and throws on null. proxyProvideContract
 * performs that step for a model the caller already has.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.TransactionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerDetailContractFactory implements Factory<TransactionContract.Model> {
  private final PartnerDetailModule module;

  /**
   * Read on each provideContract call. Nothing is stored here, so reuse of one model depends on
   * the provider.
   */
  private final Provider<PartnerDetailModel> modelProvider;

  @Override
  public TransactionContract.Model get() {
    return provideContract();
  }

  public PartnerDetailContractFactory(PartnerDetailModule module,
      Provider<PartnerDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public TransactionContract.Model provideContract() {
    // A null from the module turns into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerDetailContractFactory create(PartnerDetailModule module,
      Provider<PartnerDetailModel> modelProvider) {
    return new PartnerDetailContractFactory(module, modelProvider);
  }

  public static TransactionContract.Model proxyProvideContract(PartnerDetailModule instance,
      PartnerDetailModel model) {
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
