/*
 * Makes PurchaseOrderListPageModel objects by resolving three providers on each get() and passing
 * the values to the model's constructor. Because the model takes everything through its
 * constructor, no members injector or field setter is involved. create() is a static wrapper
 * around the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseOrderListPageModelFactory implements Factory<PurchaseOrderListPageModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseOrderListPageModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                        Provider<Gson> gsonProvider,
                                        Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PurchaseOrderListPageModel get() {
    // Order is repository manager, Gson, Application, matching the constructor's parameters. A new
    // model is built every time.
    return new PurchaseOrderListPageModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PurchaseOrderListPageModelFactory create(Provider<IRepositoryManager> appManagerProvider,
                                                      Provider<Gson> gsonProvider,
                                                      Provider<Application> applicationProvider) {
    return new PurchaseOrderListPageModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
