/*
 * Injects gson and application into an existing ApplyEquipmentPageModel from two providers fixed
 * at construction. injectMembers defers to injectFields, which fetches a value from each provider
 * on every call. The static setters do the actual writes and can be used with values that did not
 * come from a provider.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyEquipmentPageModelMembersInjector implements MembersInjector<ApplyEquipmentPageModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ApplyEquipmentPageModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ApplyEquipmentPageModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ApplyEquipmentPageModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ApplyEquipmentPageModel instance) {
    injectFields(instance);
  }

  /**
   * gson is set before application. Calling this again replaces both fields with new provider
   * results.
   */
  public void injectFields(ApplyEquipmentPageModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ApplyEquipmentPageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ApplyEquipmentPageModel instance, Application application) {
    instance.application = application;
  }
}
