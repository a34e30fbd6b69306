/*
 * Produces a PersonalInfoModel on each get() by resolving the three providers and handing the
 * values to the model's constructor. Everything the model needs arrives through that constructor,
 * so no injector or setter call follows. create() just calls the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoModelFactory implements Factory<PersonalInfoModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonalInfoModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonalInfoModel get() {
    // Providers are resolved in argument order: repository manager, Gson, Application. A new model
    // is built every call.
    return new PersonalInfoModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PersonalInfoModelFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PersonalInfoModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
