/*
 * Hands Dagger MineModel instances built through the three-argument constructor from the
 * repository manager, Gson and Application providers. No members are injected afterward, and get
 * returns a newly created model on every call.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModelFactory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    // If the MineModel constructor signature changes, this call, the provider fields and create
    // must change with it.
    return new MineModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MineModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
