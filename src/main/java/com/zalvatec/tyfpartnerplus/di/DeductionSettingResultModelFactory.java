/*
 * Supplies the deduction-setting-result Model. Each get() takes a DeductionSettingResultModel from
 * modelProvider, passes it through DeductionSettingResultModule.provideModel and returns the
 * result as DeductionSettingResultContract.Model. A null result throws a NullPointerException with
 * a fixed message, so consumers never receive null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingResultContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DeductionSettingResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeductionSettingResultModelFactory implements
    Factory<DeductionSettingResultContract.Model> {
  private final DeductionSettingResultModule module;

  /**
   * Queried afresh on every provideModel call; this factory keeps no earlier result, so instance
   * sharing is up to the provider.
   */
  private final Provider<DeductionSettingResultModel> modelProvider;

  public DeductionSettingResultModelFactory(DeductionSettingResultModule module,
      Provider<DeductionSettingResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeductionSettingResultContract.Model get() {
    return provideModel();
  }

  /**
   * The provider is evaluated first as the argument; if it throws, the module method is never
   * invoked.
   */
  public DeductionSettingResultContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeductionSettingResultModelFactory create(DeductionSettingResultModule module,
      Provider<DeductionSettingResultModel> modelProvider) {
    return new DeductionSettingResultModelFactory(module, modelProvider);
  }

  /**
   * Static entry for callers already holding a DeductionSettingResultModel; it skips the provider
   * and keeps the null check.
   */
  public static DeductionSettingResultContract.Model proxyProvideModel(
      DeductionSettingResultModule instance, DeductionSettingResultModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
