/*
 * Sets the gson and application fields of an existing ActivitysGiftPackageDetailsModel through
 * Dagger's MembersInjector contract. The two providers are held from construction. Each
 * injectMembers call pulls a value from each provider and hands it to the static setters, which
 * write the fields directly.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysGiftPackageDetailsModelMembersInjector implements MembersInjector<ActivitysGiftPackageDetailsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActivitysGiftPackageDetailsModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ActivitysGiftPackageDetailsModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ActivitysGiftPackageDetailsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ActivitysGiftPackageDetailsModel instance) {
    injectFields(instance);
  }

  /**
   * Gson is written before application. Each provider's get() is called once per invocation, and
   * whatever it returns, null included, is stored without checks.
   */
  public void injectFields(ActivitysGiftPackageDetailsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ActivitysGiftPackageDetailsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ActivitysGiftPackageDetailsModel instance, Application application) {
    instance.application = application;
  }
}
