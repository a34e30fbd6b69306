/*
 * Assigns the gson and application fields on an existing ActivitysPurchaseOrderInfoModel. The
 * providers are captured once at construction. Every injectMembers call goes through injectFields,
 * which pulls one value per provider and stores it via the static setters; the model's factory
 * also calls those setters after building the object.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysPurchaseOrderInfoModelMembersInjector implements MembersInjector<ActivitysPurchaseOrderInfoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActivitysPurchaseOrderInfoModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ActivitysPurchaseOrderInfoModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ActivitysPurchaseOrderInfoModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ActivitysPurchaseOrderInfoModel instance) {
    injectFields(instance);
  }

  /**
   * The order is gson, then application. If the application provider throws, gson is already
   * written and application is left as it was.
   */
  public void injectFields(ActivitysPurchaseOrderInfoModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ActivitysPurchaseOrderInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ActivitysPurchaseOrderInfoModel instance, Application application) {
    instance.application = application;
  }
}
