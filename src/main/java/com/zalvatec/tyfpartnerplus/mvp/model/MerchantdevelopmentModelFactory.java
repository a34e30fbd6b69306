/*
 * Creates MerchantdevelopmentModel for Dagger. get passes the repository manager to the
 * constructor, then writes gson and application into the new model through the static setters of
 * MerchantdevelopmentModelMembersInjector. The three providers are kept from create and read once
 * per get. newMerchantdevelopmentModel stops after the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantdevelopmentModelFactory implements Factory<MerchantdevelopmentModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantdevelopmentModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MerchantdevelopmentModel get() {
    // Field injection follows construction, so this factory has set neither gson nor application
    // while the constructor runs; afterward gson is set before application.
    MerchantdevelopmentModel instance = new MerchantdevelopmentModel(managerProvider.get());
    MerchantdevelopmentModelMembersInjector.injectGson(instance, gsonProvider.get());
    MerchantdevelopmentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MerchantdevelopmentModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MerchantdevelopmentModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Callers receive a model without gson or application injected and must supply them, for
   * instance with the static setters of MerchantdevelopmentModelMembersInjector.
   */
  public static MerchantdevelopmentModel newMerchantdevelopmentModel(IRepositoryManager manager) {
    return new MerchantdevelopmentModel(manager);
  }
}
