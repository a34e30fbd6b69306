/*
 * Builds a MachineSnModel for Dagger in two steps. The constructor receives the repository
 * manager, then gson and application are written into fields through the static setters of
 * MachineSnModelMembersInjector. newMachineSnModel performs the constructor step alone.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineSnModelFactory implements Factory<MachineSnModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineSnModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MachineSnModel get() {
    // Because gson and application arrive after the constructor returns, the MachineSnModel
    // constructor cannot rely on this factory having set them.
    MachineSnModel instance = new MachineSnModel(managerProvider.get());
    MachineSnModelMembersInjector.injectGson(instance, gsonProvider.get());
    MachineSnModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MachineSnModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineSnModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Leaves gson and application to the caller, who can assign them with
   * MachineSnModelMembersInjector.injectGson and injectApplication.
   */
  public static MachineSnModel newMachineSnModel(IRepositoryManager manager) {
    return new MachineSnModel(manager);
  }
}
