/*
 * Supplies ApplyEquipmentModel objects to Dagger in two steps. First the model is constructed with
 * only a repository manager, then ApplyEquipmentModelMembersInjector's static setters assign gson
 * and application from the other two providers. Each get() call repeats both steps and returns a
 * new object.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyEquipmentModelFactory implements Factory<ApplyEquipmentModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ApplyEquipmentModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyEquipmentModel get() {
    return newInstance();
  }

  /**
   * Construction must come first, since the setters need an instance. If the gson or application
   * provider throws, the exception propagates and the partly set model is not returned.
   */
  public ApplyEquipmentModel newInstance() {
    ApplyEquipmentModel instance = newInstance(armsProvider.get());
    ApplyEquipmentModelMembersInjector.injectGson(instance, gsonProvider.get());
    ApplyEquipmentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ApplyEquipmentModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ApplyEquipmentModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  public static ApplyEquipmentModel newInstance(IRepositoryManager repositoryManager) {
    return new ApplyEquipmentModel(repositoryManager);
  }
}
