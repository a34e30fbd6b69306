/*
 * Produces ModifySettleModel for Dagger. get calls the constructor with the repository manager,
 * then assigns gson and application with the static setters of ModifySettleModelMembersInjector,
 * so each returned model is new and fully populated. newModifySettleModel returns a model after
 * the constructor step only.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifySettleModelFactory implements Factory<ModifySettleModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ModifySettleModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModifySettleModel get() {
    // The constructor takes only the manager; this factory has not yet assigned the two fields set
    // next while the constructor runs.
    ModifySettleModel instance = new ModifySettleModel(managerProvider.get());
    ModifySettleModelMembersInjector.injectGson(instance, gsonProvider.get());
    ModifySettleModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ModifySettleModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ModifySettleModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Neither gson nor application is injected into this result.
   */
  public static ModifySettleModel newModifySettleModel(IRepositoryManager manager) {
    return new ModifySettleModel(manager);
  }
}
