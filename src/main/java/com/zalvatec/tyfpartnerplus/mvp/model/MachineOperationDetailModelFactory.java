/*
 * Acts as Dagger's Factory for MachineOperationDetailModel, building it through its three-argument
 * constructor from the repository manager, Gson and Application providers. The providers are
 * stored at creation and read only when get runs, so no dependency is fetched until a model is
 * requested.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineOperationDetailModelFactory implements Factory<MachineOperationDetailModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineOperationDetailModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MachineOperationDetailModel get() {
    // Provider calls run left to right, manager first, and each call yields a new model.
    return new MachineOperationDetailModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachineOperationDetailModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineOperationDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
