/*
 * Builds SkippedFlowContract.Model instances from ApplyEquipmentPageModel values: get() calls
 * provideModel(), which fetches a model from modelProvider and hands it to
 * ApplyEquipmentPageModule.provideModel. The factory keeps no result of its own, so whether
 * callers share one model depends on modelProvider and on whatever wraps this factory.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SkippedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ApplyEquipmentPageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyEquipmentPageModelFactory implements Factory<SkippedFlowContract.Model> {
  private final ApplyEquipmentPageModule module;

  private final Provider<ApplyEquipmentPageModel> modelProvider;

  public ApplyEquipmentPageModelFactory(ApplyEquipmentPageModule module,
      Provider<ApplyEquipmentPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SkippedFlowContract.Model get() {
    return provideModel();
  }

  public SkippedFlowContract.Model provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyEquipmentPageModelFactory create(ApplyEquipmentPageModule module,
      Provider<ApplyEquipmentPageModel> modelProvider) {
    return new ApplyEquipmentPageModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider and passes the given model straight to the module; a null return still
   * fails with NullPointerException.
   */
  public static SkippedFlowContract.Model proxyProvideModel(ApplyEquipmentPageModule instance,
      ApplyEquipmentPageModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
