/*
 * Writes gson and application into a ClientMonthDataModel from two providers, asking each once per
 * injectMembers call with gson first. ClientMonthDataModelFactory calls the same static setters
 * after construction, which keeps both ways of obtaining a model consistent in what gets assigned.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills gson and application on a ClientMonthDataModel that already exists. The constructor
 * argument is left to the factory.
 */
public final class ClientMonthDataModelMembersInjector implements MembersInjector<ClientMonthDataModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClientMonthDataModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ClientMonthDataModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ClientMonthDataModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ClientMonthDataModel instance) {
    // A failure in the gson provider leaves application unset, since nothing catches the exception
    // between the two steps.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct assignment, null included; a second call overwrites the first value.
   */
  public static void injectGson(ClientMonthDataModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ClientMonthDataModel instance, Application application) {
    instance.application = application;
  }
}
