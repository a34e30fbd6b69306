/*
 * Builds ActivitysListModel instances for Dagger. The model is constructed from a repository
 * manager, Gson and Application, and its gson and application fields are then set through
 * ActivitysListModelMembersInjector. create and the static newInstance let callers skip get().
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitysListModelFactory implements Factory<ActivitysListModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActivitysListModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivitysListModel get() {
    return newInstance();
  }

  public ActivitysListModel newInstance() {
    // The Gson and Application providers are read here for the constructor and again below for the
    // fields, so the constructor argument and the stored field come from separate get() calls. The
    // field writes happen last, so those values are what the fields hold on return.
    ActivitysListModel instance = newInstance(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
    ActivitysListModelMembersInjector.injectGson(instance, gsonProvider.get());
    ActivitysListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ActivitysListModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ActivitysListModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  public static ActivitysListModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new ActivitysListModel(repositoryManager, gson, application);
  }
}
