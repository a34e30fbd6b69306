/*
 * Builds MachineNotActiveModel for Dagger by passing the repository manager, Gson and Application
 * to its constructor in one step. Because nothing is injected into fields afterward, the model
 * gets all of its dependencies at construction. create merely packages the three providers into a
 * factory.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineNotActiveModelFactory implements Factory<MachineNotActiveModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineNotActiveModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MachineNotActiveModel get() {
    // Each get asks all three providers and returns a newly constructed model; the factory keeps
    // nothing between calls.
    return new MachineNotActiveModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachineNotActiveModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineNotActiveModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
