/*
 * Supplies the deduction-management Model. Each get() pulls a DeductionManagementModel from
 * modelProvider, passes it to DeductionManagementModule.provideModel and returns it typed as
 * DeductionManagementContract.Model. A null from the module is turned into a NullPointerException
 * carrying the fixed message rather than being handed to consumers.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionManagementContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DeductionManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeductionManagementModelFactory
    implements Factory<DeductionManagementContract.Model> {
  private final DeductionManagementModule module;

  /**
   * Read on each provideModel call; this factory stores no result, so repeated get() calls reuse
   * an instance only if the provider does.
   */
  private final Provider<DeductionManagementModel> modelProvider;

  public DeductionManagementModelFactory(
      DeductionManagementModule module, Provider<DeductionManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeductionManagementContract.Model get() {
    return provideModel();
  }

  /**
   * The model is obtained before the module method executes, so a throwing provider stops the call
   * before any module code runs.
   */
  public DeductionManagementContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeductionManagementModelFactory create(
      DeductionManagementModule module, Provider<DeductionManagementModel> modelProvider) {
    return new DeductionManagementModelFactory(module, modelProvider);
  }

  /**
   * Static path for code already holding a DeductionManagementModel; it skips the provider but
   * still enforces non-null.
   */
  public static DeductionManagementContract.Model proxyProvideModel(
      DeductionManagementModule instance, DeductionManagementModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
