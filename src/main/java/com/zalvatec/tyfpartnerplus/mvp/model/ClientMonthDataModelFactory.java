/*
 * Produces ClientMonthDataModel objects: the repository manager goes into the constructor, then
 * gson and application are written through the static setters of
 * ClientMonthDataModelMembersInjector. Each get() resolves all three providers once, in that
 * order, and returns a fresh instance. The static newClientMonthDataModel builds a model without
 * the field step.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientMonthDataModelFactory implements Factory<ClientMonthDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClientMonthDataModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClientMonthDataModel get() {
    // The object has to exist before its fields can be set, so injection always follows
    // construction and the constructor runs without injected gson or application.
    ClientMonthDataModel instance = new ClientMonthDataModel(repositoryManagerProvider.get());
    ClientMonthDataModelMembersInjector.injectGson(instance, gsonProvider.get());
    ClientMonthDataModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; none of them is consulted until get() runs.
   */
  public static ClientMonthDataModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ClientMonthDataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection, so gson and application still need to be set, for example by
   * ClientMonthDataModelMembersInjector.
   */
  public static ClientMonthDataModel newClientMonthDataModel(IRepositoryManager repositoryManager) {
    return new ClientMonthDataModel(repositoryManager);
  }
}
