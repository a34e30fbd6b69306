/*
 * Builds ApplyEquipmentPageModel objects for Dagger. The constructor receives only the repository
 * manager. Gson and Application are attached afterwards through
 * ApplyEquipmentPageModelMembersInjector's static setters, so get() hands back a model with all
 * three provider values applied. create and the static newInstance expose each step separately.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyEquipmentPageModelFactory implements Factory<ApplyEquipmentPageModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ApplyEquipmentPageModelFactory(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyEquipmentPageModel get() {
    return newInstance();
  }

  public ApplyEquipmentPageModel newInstance() {
    // The static one-argument overload does the construction. The two setter calls after it
    // deliver gson and application, each using a separate get() on its provider.
    ApplyEquipmentPageModel instance = newInstance(armsProvider.get());
    ApplyEquipmentPageModelMembersInjector.injectGson(instance, gsonProvider.get());
    ApplyEquipmentPageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ApplyEquipmentPageModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ApplyEquipmentPageModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  public static ApplyEquipmentPageModel newInstance(IRepositoryManager repositoryManager) {
    return new ApplyEquipmentPageModel(repositoryManager);
  }
}
