/*
 * Supplies ActivitysPurchaseOrderListModel objects to Dagger. Each get() builds a new model by
 * passing the repository manager, Gson and Application to the constructor. It then sets the gson
 * and application fields through ActivitysPurchaseOrderListModelMembersInjector's static setters.
 * No instance is kept, so every call returns a fresh model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitysPurchaseOrderListModelFactory implements Factory<ActivitysPurchaseOrderListModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActivitysPurchaseOrderListModelFactory(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivitysPurchaseOrderListModel get() {
    return newInstance();
  }

  public ActivitysPurchaseOrderListModel newInstance() {
    // gsonProvider and applicationProvider are each queried twice per model, once here and once
    // for the field setters. The setters run last, so their values are what the object ends with.
    ActivitysPurchaseOrderListModel instance = newInstance(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
    ActivitysPurchaseOrderListModelMembersInjector.injectGson(instance, gsonProvider.get());
    ActivitysPurchaseOrderListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ActivitysPurchaseOrderListModelFactory create(
      Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ActivitysPurchaseOrderListModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  public static ActivitysPurchaseOrderListModel newInstance(IRepositoryManager repositoryManager,
      Gson gson, Application application) {
    return new ActivitysPurchaseOrderListModel(repositoryManager, gson, application);
  }
}
