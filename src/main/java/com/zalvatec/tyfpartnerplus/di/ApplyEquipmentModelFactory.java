/*
 * Supplies PendingFlowContract.Model by asking modelProvider for an ApplyEquipmentModel and
 * passing it through ApplyEquipmentModule.provideModel. get() and provideModel() share that path.
 * The static create and proxyProvideModel helpers let a caller build the factory, or run the
 * module method on a model it already holds.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PendingFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ApplyEquipmentModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyEquipmentModelFactory implements Factory<PendingFlowContract.Model> {
  private final ApplyEquipmentModule module;

  private final Provider<ApplyEquipmentModel> modelProvider;

  public ApplyEquipmentModelFactory(ApplyEquipmentModule module,
      Provider<ApplyEquipmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PendingFlowContract.Model get() {
    return provideModel();
  }

  /**
   * Each call pulls a new value from modelProvider. A null result from the module throws
   * NullPointerException with the given message instead of being returned.
   */
  public PendingFlowContract.Model provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyEquipmentModelFactory create(ApplyEquipmentModule module,
      Provider<ApplyEquipmentModel> modelProvider) {
    return new ApplyEquipmentModelFactory(module, modelProvider);
  }

  public static PendingFlowContract.Model proxyProvideModel(ApplyEquipmentModule instance,
      ApplyEquipmentModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
