/*
 * Builds a BootPageModel for dependency injection from three providers: a repository manager, a
 * Gson instance and the Application. get() delegates to createInstance(), which passes the
 * repository manager to the constructor and then sets Gson and Application through
 * BootPageModelMembersInjector. Each call produces a new model and asks each provider for a value
 * once.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootPageModelFactory implements Factory<BootPageModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BootPageModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BootPageModel get() {
    return createInstance();
  }

  /**
   * The constructor runs before the two member setters, so the model's Gson and Application fields
   * are not yet set while its constructor runs.
   */
  public BootPageModel createInstance() {
    BootPageModel instance = new BootPageModel(integrationManagerProvider.get());
    BootPageModelMembersInjector.setGson(instance, gsonProvider.get());
    BootPageModelMembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BootPageModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BootPageModelFactory(integrationManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from the constructor argument alone; the Gson and Application fields are not
   * set by this path.
   */
  public static BootPageModel newBootPageModel(com.jess.arms.integration.IRepositoryManager integrationManager) {
    return new BootPageModel(integrationManager);
  }
}
