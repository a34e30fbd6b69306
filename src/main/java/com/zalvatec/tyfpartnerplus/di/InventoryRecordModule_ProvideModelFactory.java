/*
 * Routes an InventoryRecordModel through InventoryRecordModule so injection receives the contract
 * type. get calls provideModel, which calls modelProvider.get and then the module.
 * proxyProvideModel runs the module step alone, for a model the caller passes in.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.InventoryRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.InventoryRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies InventoryRecordContract.InventoryRecordModel by passing an InventoryRecordModel from
 * modelProvider to InventoryRecordModule.provideModel.
 */
public final class InventoryRecordModule_ProvideModelFactory implements Factory<InventoryRecordContract.InventoryRecordModel> {
  private final InventoryRecordModule module;

  /**
   * Consulted on every provideModel call; nothing is cached in this factory.
   */
  private final Provider<InventoryRecordModel> modelProvider;

  public InventoryRecordModule_ProvideModelFactory(InventoryRecordModule module,
      Provider<InventoryRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InventoryRecordContract.InventoryRecordModel get() {
    return provideModel();
  }

  /**
   * InventoryRecordModule.provideModel returns its argument, so this throws a NullPointerException
   * only when modelProvider returns null.
   */
  public InventoryRecordContract.InventoryRecordModel provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryRecordModule_ProvideModelFactory create(InventoryRecordModule module,
      Provider<InventoryRecordModel> modelProvider) {
    return new InventoryRecordModule_ProvideModelFactory(module, modelProvider);
  }

  public static InventoryRecordContract.InventoryRecordModel proxyProvideModel(InventoryRecordModule instance,
      InventoryRecordModel model) {
    // Runs the same check with no Provider involved.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
