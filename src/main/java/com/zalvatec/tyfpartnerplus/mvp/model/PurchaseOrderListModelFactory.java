/*
 * Supplies PurchaseOrderListModel instances. get() resolves the repository manager, Gson and
 * Application providers and passes them, in that order, to the model's constructor, so a single
 * step leaves the model fully supplied. There is no separate setter step. create() simply calls
 * the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseOrderListModelFactory implements Factory<PurchaseOrderListModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseOrderListModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                        Provider<Gson> gsonProvider,
                                        Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PurchaseOrderListModel get() {
    // Each call resolves all three providers again and returns a new model. No instance is cached
    // here.
    return new PurchaseOrderListModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PurchaseOrderListModelFactory create(Provider<IRepositoryManager> appManagerProvider,
                                                      Provider<Gson> gsonProvider,
                                                      Provider<Application> applicationProvider) {
    return new PurchaseOrderListModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
