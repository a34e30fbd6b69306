/*
 * Sets the two injected fields of an AboutUsModel that some other code has already constructed.
 * Each injectMembers call takes one value from each provider, gson first and then application, and
 * passes it to the matching static setter. Other code can call those setters directly when it
 * already holds the values.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills gson and application on an AboutUsModel that already exists. Construction happens
 * elsewhere.
 */
public final class AboutUsModelMembersInjector implements MembersInjector<AboutUsModel> {
  /**
   * Asked again on every injectMembers call, because this object keeps only the provider and never
   * caches a Gson itself.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutUsModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AboutUsModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AboutUsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AboutUsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument is stored as it is.
   */
  public static void injectGson(AboutUsModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * If the same model is injected twice, the later application value replaces the earlier one.
   */
  public static void injectApplication(AboutUsModel instance, Application application) {
    instance.application = application;
  }
}
