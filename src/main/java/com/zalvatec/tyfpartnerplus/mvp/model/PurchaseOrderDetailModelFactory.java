/*
 * Provides a PurchaseOrderDetailModel on each get() by resolving three providers and passing the
 * results to the model's constructor. All dependencies arrive through that constructor, so no
 * field injection step follows. create() is a static wrapper around the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseOrderDetailModelFactory implements Factory<PurchaseOrderDetailModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseOrderDetailModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                      Provider<Gson> gsonProvider,
                                      Provider<Application> applicationProvider) {
    // Providers are kept unresolved until get() runs.
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PurchaseOrderDetailModel get() {
    // Argument order must match the constructor: repository manager, Gson, Application. Each call
    // builds a new model.
    return new PurchaseOrderDetailModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PurchaseOrderDetailModelFactory create(Provider<IRepositoryManager> appManagerProvider,
                                                    Provider<Gson> gsonProvider,
                                                    Provider<Application> applicationProvider) {
    return new PurchaseOrderDetailModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
