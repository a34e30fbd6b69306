/*
 * Creates ActivitysPurchaseOrderInfoModel objects for Dagger. Construction takes the repository
 * manager, Gson and Application, and afterwards the gson and application fields are assigned again
 * through the model's members injector. As a result, a model leaves get() both constructed and
 * field-injected. create wraps the three providers into a factory for the object graph.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitysPurchaseOrderInfoModelFactory implements Factory<ActivitysPurchaseOrderInfoModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActivitysPurchaseOrderInfoModelFactory(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivitysPurchaseOrderInfoModel get() {
    return newInstance();
  }

  public ActivitysPurchaseOrderInfoModel newInstance() {
    // Construction comes first and injection second. The field setters run after the constructor,
    // so any value the constructor put in gson or application is replaced by the result of a
    // second get() call on the same provider.
    ActivitysPurchaseOrderInfoModel instance = newInstance(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
    ActivitysPurchaseOrderInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    ActivitysPurchaseOrderInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ActivitysPurchaseOrderInfoModelFactory create(
      Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ActivitysPurchaseOrderInfoModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  public static ActivitysPurchaseOrderInfoModel newInstance(IRepositoryManager repositoryManager,
      Gson gson, Application application) {
    return new ActivitysPurchaseOrderInfoModel(repositoryManager, gson, application);
  }
}
