/*
 * Produces the month-record Model binding. Each get() pulls a ClientMonthDataModel from the
 * injected provider, passes it through ClientMonthDataModule.provideModel and returns the result
 * as MonthRecordContract.Model. A null result is rejected with a NullPointerException, so
 * consumers never receive null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MonthRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientMonthDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientMonthDataModelFactory implements Factory<MonthRecordContract.Model> {
  private final ClientMonthDataModule module;

  /**
   * Queried again on every provideModel call; whether that yields a new or a shared
   * ClientMonthDataModel depends on how that type is bound.
   */
  private final Provider<ClientMonthDataModel> modelProvider;

  public ClientMonthDataModelFactory(
      ClientMonthDataModule module, Provider<ClientMonthDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MonthRecordContract.Model get() {
    return provideModel();
  }

  /**
   * modelProvider.get() is evaluated as the argument before the module method runs, so if the
   * provider throws, the module is never reached.
   */
  public MonthRecordContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientMonthDataModelFactory create(
      ClientMonthDataModule module, Provider<ClientMonthDataModel> modelProvider) {
    return new ClientMonthDataModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers that already hold a model; it skips the provider but keeps the same
   * null check.
   */
  public static MonthRecordContract.Model proxyProvideModel(
      ClientMonthDataModule instance, ClientMonthDataModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
