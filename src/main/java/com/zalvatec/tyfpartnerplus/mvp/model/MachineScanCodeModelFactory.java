/*
 * Constructs MachineScanCodeModel for Dagger by constructor injection only, drawing the repository
 * manager, Gson and Application from providers kept since create. Nothing is deferred to field
 * injection, so every dependency is present from the first line of the model's constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineScanCodeModelFactory implements Factory<MachineScanCodeModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineScanCodeModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MachineScanCodeModel get() {
    // Each call produces a new model and fetches all three dependencies again.
    return new MachineScanCodeModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachineScanCodeModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineScanCodeModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
