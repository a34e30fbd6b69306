/*
 * Assembles ClientQualityPageModel objects. get() constructs the model from the repository
 * manager, then fills gson and application through the static setters of
 * ClientQualityPageModelMembersInjector, asking each provider exactly once. Two get() calls give
 * two separate models. Callers that want only the constructor use newClientQualityPageModel
 * instead.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientQualityPageModelFactory implements Factory<ClientQualityPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClientQualityPageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClientQualityPageModel get() {
    // Construction has to come first because the setters write into an existing object. The
    // constructor itself therefore never sees injected gson or application.
    ClientQualityPageModel instance = new ClientQualityPageModel(repositoryManagerProvider.get());
    ClientQualityPageModelMembersInjector.injectGson(instance, gsonProvider.get());
    ClientQualityPageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers unresolved; a missing or failing binding shows up only when get() is
   * called.
   */
  public static ClientQualityPageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ClientQualityPageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor alone, so gson and application remain uninjected until the caller
   * supplies them.
   */
  public static ClientQualityPageModel newClientQualityPageModel(IRepositoryManager repositoryManager) {
    return new ClientQualityPageModel(repositoryManager);
  }
}
