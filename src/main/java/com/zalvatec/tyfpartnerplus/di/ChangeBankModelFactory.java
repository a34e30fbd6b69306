/*
 * Supplies BankCardBindContract.Model by taking a ChangeBankModel from modelProvider and returning
 * it through ChangeBankModule.provideModel. get() defers to provideModel(). create and
 * proxyProvideModel let callers build the factory, or apply the module to a model they already
 * hold.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardBindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeBankModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBankModelFactory implements Factory<BankCardBindContract.Model> {
  private final ChangeBankModule module;

  /**
   * Queried on every provideModel() call, as the factory caches nothing.
   */
  private final Provider<ChangeBankModel> modelProvider;

  public ChangeBankModelFactory(ChangeBankModule module,
      Provider<ChangeBankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankCardBindContract.Model get() {
    return provideModel();
  }

  public BankCardBindContract.Model provideModel() {
    // checkNotNull turns a null module result into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBankModelFactory create(ChangeBankModule module,
      Provider<ChangeBankModel> modelProvider) {
    return new ChangeBankModelFactory(module, modelProvider);
  }

  public static BankCardBindContract.Model proxyProvideModel(ChangeBankModule instance,
      ChangeBankModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
