/*
 * Creates AlreadyIssuedModel objects for Dagger. The constructor takes only the repository
 * manager, so Gson and Application reach the model solely through
 * AlreadyIssuedModelMembersInjector's field setters, applied right after construction. create
 * builds the factory from three providers, and the static newInstance builds a bare model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlreadyIssuedModelFactory implements Factory<AlreadyIssuedModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AlreadyIssuedModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlreadyIssuedModel get() {
    return newInstance();
  }

  public AlreadyIssuedModel newInstance() {
    AlreadyIssuedModel instance = newInstance(armsProvider.get());
    AlreadyIssuedModelMembersInjector.injectGson(instance, gsonProvider.get());
    AlreadyIssuedModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AlreadyIssuedModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AlreadyIssuedModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * This code sets neither gson nor application. The instance that get() returns has them only
   * because the setters run afterwards.
   */
  public static AlreadyIssuedModel newInstance(IRepositoryManager repositoryManager) {
    return new AlreadyIssuedModel(repositoryManager);
  }
}
