/*
 * Gives Dagger a way to build MachineRateSetModel: get fetches the repository manager, Gson and
 * Application and passes them to the constructor. create is the static entry point that wraps the
 * three providers, and the factory itself keeps only those providers, never a model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineRateSetModelFactory implements Factory<MachineRateSetModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineRateSetModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MachineRateSetModel get() {
    // The argument order must match the constructor's parameter order: manager, gson, application.
    return new MachineRateSetModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachineRateSetModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineRateSetModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
