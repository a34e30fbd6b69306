/*
 * Provides PersonSearchModel instances by passing all three dependencies straight into the model's
 * constructor on each get(). No separate field injection step follows, unlike the factories that
 * pair with a members injector. create() is a static wrapper around the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonSearchModelFactory implements Factory<PersonSearchModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonSearchModelFactory(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonSearchModel get() {
    // Arguments follow the constructor's parameter order: repository manager, then Gson, then
    // Application. Each call resolves all three providers and returns a new model.
    return new PersonSearchModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PersonSearchModelFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PersonSearchModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
