/*
 * Builds ModifyAwardMoneyModel for Dagger. get creates it with the repository manager, then sets
 * gson and application through the static setters of ModifyAwardMoneyModelMembersInjector, giving
 * a model with all three dependencies. newModifyAwardMoneyModel runs just the constructor, so its
 * callers must set the two fields themselves.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyAwardMoneyModelFactory implements Factory<ModifyAwardMoneyModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ModifyAwardMoneyModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModifyAwardMoneyModel get() {
    // Gson and application are written only after the constructor returns, gson first.
    ModifyAwardMoneyModel instance = new ModifyAwardMoneyModel(managerProvider.get());
    ModifyAwardMoneyModelMembersInjector.injectGson(instance, gsonProvider.get());
    ModifyAwardMoneyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ModifyAwardMoneyModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ModifyAwardMoneyModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the field-injection step that get performs.
   */
  public static ModifyAwardMoneyModel newModifyAwardMoneyModel(IRepositoryManager manager) {
    return new ModifyAwardMoneyModel(manager);
  }
}
