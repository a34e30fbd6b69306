/*
 * Produces the data screen's Model. Each get() takes a DataModel from modelProvider, passes it
 * through DataModule.provideModel and returns it as DataContract.Model. A null result throws a
 * NullPointerException with a fixed message.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModelFactory implements Factory<DataContract.Model> {
  private final DataModule module;

  /**
   * Queried on every provideModel call; any sharing of DataModel instances comes from that
   * provider.
   */
  private final Provider<DataModel> modelProvider;

  public DataModelFactory(DataModule module, Provider<DataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataContract.Model get() {
    return provideModel();
  }

  /**
   * The provider is called first, as the argument, so its failures propagate before DataModule
   * runs.
   */
  public DataContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModelFactory create(
      DataModule module, Provider<DataModel> modelProvider) {
    return new DataModelFactory(module, modelProvider);
  }

  /**
   * Static shortcut for callers that already hold a DataModel; same null rule.
   */
  public static DataContract.Model proxyProvideModel(DataModule instance, DataModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
