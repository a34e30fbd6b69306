/*
 * Supplies MachineScanResultModel to Dagger. get requests the repository manager, Gson and
 * Application from the stored providers and builds the model with them through its constructor.
 * Unlike the factories that pair with a members injector, this one finishes the model in a single
 * constructor call.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineScanResultModelFactory implements Factory<MachineScanResultModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineScanResultModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MachineScanResultModel get() {
    // No instance is cached here; a second get returns a second model.
    return new MachineScanResultModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachineScanResultModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineScanResultModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
