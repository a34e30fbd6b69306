/*
 * Builds complete ClientDayDataModel objects in one step. get() passes the repository manager to
 * the constructor, then calls the static setters of ClientDayDataModelMembersInjector to fill gson
 * and application. The field writes match what that injector does, but no injector object is
 * needed. Two get() calls always give two distinct models, because each call runs new.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientDayDataModelFactory implements Factory<ClientDayDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClientDayDataModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClientDayDataModel get() {
    // The constructor must run first because the setters need an existing object. Any use of gson
    // or application inside the constructor therefore happens before either field is injected.
    ClientDayDataModel instance = new ClientDayDataModel(repositoryManagerProvider.get());
    ClientDayDataModelMembersInjector.injectGson(instance, gsonProvider.get());
    ClientDayDataModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked until get() is called.
   */
  public static ClientDayDataModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ClientDayDataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor only. gson and application are left uninjected, so the caller must set
   * them, for example through ClientDayDataModelMembersInjector.
   */
  public static ClientDayDataModel newClientDayDataModel(IRepositoryManager repositoryManager) {
    return new ClientDayDataModel(repositoryManager);
  }
}
