/*
 * Creates MachinePurchaseModel objects for Dagger from three providers, the repository manager,
 * Gson and Application, which get passes directly to the constructor. There is no field injection
 * step, so the constructor receives everything the model depends on, and each get yields a
 * distinct instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachinePurchaseModelFactory implements Factory<MachinePurchaseModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachinePurchaseModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MachinePurchaseModel get() {
    // Changing the parameters of the MachinePurchaseModel constructor requires matching changes
    // here, in the fields and in create.
    return new MachinePurchaseModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachinePurchaseModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachinePurchaseModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
