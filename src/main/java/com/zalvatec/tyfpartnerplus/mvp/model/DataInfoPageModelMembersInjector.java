/*
 * Writes gson and application into a DataInfoPageModel, with one provider call each per
 * injectMembers and gson first. DataInfoPageModelFactory uses these same static setters after
 * construction, so both routes set identical fields.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills gson and application on a DataInfoPageModel that already exists. The constructor
 * argument is left to the factory.
 */
public final class DataInfoPageModelMembersInjector implements MembersInjector<DataInfoPageModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataInfoPageModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DataInfoPageModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DataInfoPageModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DataInfoPageModel instance) {
    // If the gson provider throws, application is not set, because the steps run in sequence with
    // nothing catching the error.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct assignment; null is accepted and a repeat call overwrites the value.
   */
  public static void injectGson(DataInfoPageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DataInfoPageModel instance, Application application) {
    instance.application = application;
  }
}
