/*
 * Produces MachineTypeModel for Dagger. get constructs it with the repository manager and
 * immediately sets gson and application through MachineTypeModelMembersInjector, so a model
 * returned by get has all three dependencies. newMachineTypeModel offers the constructor alone,
 * for callers that inject the fields themselves.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineTypeModelFactory implements Factory<MachineTypeModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineTypeModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MachineTypeModel get() {
    // Injection runs after construction, so while the MachineTypeModel constructor runs, gson and
    // application are not yet set by this factory.
    MachineTypeModel instance = new MachineTypeModel(managerProvider.get());
    MachineTypeModelMembersInjector.injectGson(instance, gsonProvider.get());
    MachineTypeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MachineTypeModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineTypeModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The model it returns has had no gson or application injected.
   */
  public static MachineTypeModel newMachineTypeModel(IRepositoryManager manager) {
    return new MachineTypeModel(manager);
  }
}
