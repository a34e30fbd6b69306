/*
 * Sets the gson and application fields on an ActivitysConfirmOrderModel that already exists, as a
 * Dagger MembersInjector. injectMembers delegates to injectFields, which reads one value from each
 * stored Provider on every call. The static setters take finished values, so other code can assign
 * the fields without an injector instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysConfirmOrderModelMembersInjector implements MembersInjector<ActivitysConfirmOrderModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActivitysConfirmOrderModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ActivitysConfirmOrderModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ActivitysConfirmOrderModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ActivitysConfirmOrderModel instance) {
    injectFields(instance);
  }

  /**
   * Values are requested when injection runs, not when the injector is built, and gson is assigned
   * before application.
   */
  public void injectFields(ActivitysConfirmOrderModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct field writes compile only while ActivitysConfirmOrderModel keeps gson and application
   * visible to this package.
   */
  public static void injectGson(ActivitysConfirmOrderModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      ActivitysConfirmOrderModel instance, Application application) {
    instance.application = application;
  }
}
