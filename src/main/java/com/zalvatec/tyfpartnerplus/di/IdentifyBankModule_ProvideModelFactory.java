/*
 * On each get, provideModel asks modelProvider for an IdentifyBankModel and passes it to
 * IdentifyBankModule. proxyProvideModel runs only the module step, on a model the caller already
 * holds.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyBankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.IdentifyBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IdentifyBankContract.IdentifyBankModel by passing an IdentifyBankModel from
 * modelProvider to IdentifyBankModule.provideModel.
 */
public final class IdentifyBankModule_ProvideModelFactory implements Factory<IdentifyBankContract.IdentifyBankModel> {
  private final IdentifyBankModule module;

  /**
   * Queried once per provideModel call and never stored, so the factory itself keeps no instance.
   */
  private final Provider<IdentifyBankModel> modelProvider;

  public IdentifyBankModule_ProvideModelFactory(IdentifyBankModule module,
      Provider<IdentifyBankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdentifyBankContract.IdentifyBankModel get() {
    return provideModel();
  }

  /**
   * IdentifyBankModule.provideModel returns its argument, so the check fails only when
   * modelProvider returns null.
   */
  public IdentifyBankContract.IdentifyBankModel provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentifyBankModule_ProvideModelFactory create(IdentifyBankModule module,
      Provider<IdentifyBankModel> modelProvider) {
    return new IdentifyBankModule_ProvideModelFactory(module, modelProvider);
  }

  public static IdentifyBankContract.IdentifyBankModel proxyProvideModel(IdentifyBankModule instance,
      IdentifyBankModel model) {
    // Follows the same null rule without a Provider.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
