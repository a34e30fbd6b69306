/*
 * Assigns the gson and application fields of an ApplyEquipmentModel after it has been built. It
 * keeps the two providers given at construction. injectMembers runs injectFields, which reads each
 * provider once and forwards the values to static setters; the model's factory also calls those
 * setters directly.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyEquipmentModelMembersInjector implements MembersInjector<ApplyEquipmentModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ApplyEquipmentModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ApplyEquipmentModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ApplyEquipmentModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ApplyEquipmentModel instance) {
    injectFields(instance);
  }

  public void injectFields(ApplyEquipmentModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * This is a direct field assignment, so gson must be reachable from this package, and any
   * earlier value is overwritten.
   */
  public static void injectGson(ApplyEquipmentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ApplyEquipmentModel instance, Application application) {
    instance.application = application;
  }
}
