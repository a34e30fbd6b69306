/*
 * Provides the deduction-setting Model. Each get() fetches a DeductionSettingModel from
 * modelProvider, runs it through DeductionSettingModule.provideModel and returns it as
 * DeductionSettingContract.Model. A null result raises a NullPointerException with a fixed
 * message.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DeductionSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeductionSettingModelFactory implements Factory<DeductionSettingContract.Model> {
  private final DeductionSettingModule module;

  /**
   * Asked once per provideModel call; whether instances repeat depends on that provider's binding,
   * not on this class.
   */
  private final Provider<DeductionSettingModel> modelProvider;

  public DeductionSettingModelFactory(
      DeductionSettingModule module, Provider<DeductionSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeductionSettingContract.Model get() {
    return provideModel();
  }

  /**
   * Because the provider call is the argument, it completes or throws before the module's
   * provideModel is entered.
   */
  public DeductionSettingContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeductionSettingModelFactory create(
      DeductionSettingModule module, Provider<DeductionSettingModel> modelProvider) {
    return new DeductionSettingModelFactory(module, modelProvider);
  }

  /**
   * Lets callers with a ready DeductionSettingModel bypass the provider, with the same null
   * guarantee.
   */
  public static DeductionSettingContract.Model proxyProvideModel(
      DeductionSettingModule instance, DeductionSettingModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
