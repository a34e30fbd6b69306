/*
 * Supplies the data-info page's Model. Each get() fetches a DataInfoPageModel from modelProvider,
 * runs it through DataInfoPageModule.provideModel and returns it as DataInfoPageContract.Model. A
 * null return causes a NullPointerException with a fixed message.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DataInfoPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DataInfoPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataInfoPageModelFactory implements Factory<DataInfoPageContract.Model> {
  private final DataInfoPageModule module;

  /**
   * Invoked once per provideModel call; instance reuse, if any, depends on that provider's
   * binding.
   */
  private final Provider<DataInfoPageModel> modelProvider;

  public DataInfoPageModelFactory(
      DataInfoPageModule module, Provider<DataInfoPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataInfoPageContract.Model get() {
    return provideModel();
  }

  /**
   * Provider first, module second: an exception from modelProvider.get() ends the call before the
   * module is used.
   */
  public DataInfoPageContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataInfoPageModelFactory create(
      DataInfoPageModule module, Provider<DataInfoPageModel> modelProvider) {
    return new DataInfoPageModelFactory(module, modelProvider);
  }

  /**
   * Lets callers holding a DataInfoPageModel skip the provider while keeping the null check.
   */
  public static DataInfoPageContract.Model proxyProvideModel(
      DataInfoPageModule instance, DataInfoPageModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
