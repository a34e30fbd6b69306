/*
 * Supplies MachineActiveListModel objects to Dagger through constructor injection alone. get reads
 * the repository manager, Gson and Application from their providers and passes them to the
 * constructor. No members injector is involved, so all three dependencies are available while the
 * constructor runs.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineActiveListModelFactory implements Factory<MachineActiveListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineActiveListModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MachineActiveListModel get() {
    // A new model is built on each call, and this factory keeps no cached instance between calls.
    return new MachineActiveListModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachineActiveListModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineActiveListModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
