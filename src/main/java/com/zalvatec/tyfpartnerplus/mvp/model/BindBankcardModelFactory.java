/*
 * Creates BindBankcardModel objects for Dagger. get() passes a repository manager, Gson and
 * Application to the three-argument constructor. It then sets the gson and application fields
 * again through BindBankcardModelMembersInjector, so those two dependencies are supplied by both
 * routes. create and the static newInstance are static entry points.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBankcardModelFactory implements Factory<BindBankcardModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindBankcardModelFactory(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindBankcardModel get() {
    return newInstance();
  }

  public BindBankcardModel newInstance() {
    // Each provider except armsProvider is queried twice. The field writes come last, so those
    // results are what the fields hold afterwards.
    BindBankcardModel instance = newInstance(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
    BindBankcardModelMembersInjector.injectGson(instance, gsonProvider.get());
    BindBankcardModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BindBankcardModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindBankcardModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  public static BindBankcardModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new BindBankcardModel(repositoryManager, gson, application);
  }
}
