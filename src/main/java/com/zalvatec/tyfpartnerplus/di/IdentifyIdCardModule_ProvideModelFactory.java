/*
 * Lets injection reach the ID card contract model through IdentifyIdCardModule. get calls
 * provideModel, which pulls an IdentifyIdCardModel from modelProvider and passes it to the module.
 * proxyProvideModel performs only the module step for a model supplied by the caller.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyIdCardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.IdentifyIdCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IdentifyIdCardContract.IdentifyIdCardModel by passing an IdentifyIdCardModel from
 * modelProvider to IdentifyIdCardModule.provideModel.
 */
public final class IdentifyIdCardModule_ProvideModelFactory implements Factory<IdentifyIdCardContract.IdentifyIdCardModel> {
  private final IdentifyIdCardModule module;

  /**
   * Asked anew on every provideModel call; this factory stores no result.
   */
  private final Provider<IdentifyIdCardModel> modelProvider;

  public IdentifyIdCardModule_ProvideModelFactory(IdentifyIdCardModule module,
      Provider<IdentifyIdCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdentifyIdCardContract.IdentifyIdCardModel get() {
    return provideModel();
  }

  /**
   * IdentifyIdCardModule.provideModel returns its argument, so the NullPointerException occurs
   * only if modelProvider yields null.
   */
  public IdentifyIdCardContract.IdentifyIdCardModel provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentifyIdCardModule_ProvideModelFactory create(IdentifyIdCardModule module,
      Provider<IdentifyIdCardModel> modelProvider) {
    return new IdentifyIdCardModule_ProvideModelFactory(module, modelProvider);
  }

  public static IdentifyIdCardContract.IdentifyIdCardModel proxyProvideModel(IdentifyIdCardModule instance,
      IdentifyIdCardModel model) {
    // Bypasses modelProvider while keeping the null check.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
