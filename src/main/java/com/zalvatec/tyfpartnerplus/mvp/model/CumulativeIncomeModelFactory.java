/*
 * Builds CumulativeIncomeModel objects. The repository manager is passed to the constructor, then
 * gson and application are set through the static setters of CumulativeIncomeModelMembersInjector.
 * The resulting model is what CumulativeIncomeModule binds as CumulativeIncomeContract.Model,
 * reached through CumulativeIncomeModuleProvideContractFactory's model provider. Each get() call
 * returns a new instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CumulativeIncomeModelFactory implements Factory<CumulativeIncomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CumulativeIncomeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CumulativeIncomeModel get() {
    // The setters need an existing object, so the constructor runs first and cannot rely on gson
    // or application being injected yet.
    CumulativeIncomeModel instance = new CumulativeIncomeModel(repositoryManagerProvider.get());
    CumulativeIncomeModelMembersInjector.injectGson(instance, gsonProvider.get());
    CumulativeIncomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers without asking them, so errors in those bindings appear only in get().
   */
  public static CumulativeIncomeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CumulativeIncomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only; gson and application stay uninjected until the caller sets them.
   */
  public static CumulativeIncomeModel newCumulativeIncomeModel(IRepositoryManager repositoryManager) {
    return new CumulativeIncomeModel(repositoryManager);
  }
}
