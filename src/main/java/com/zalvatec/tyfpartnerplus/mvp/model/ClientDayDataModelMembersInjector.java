/*
 * Writes gson and application into a ClientDayDataModel by taking one value from each provider per
 * injectMembers call, gson first. The static setters are the same ones ClientDayDataModelFactory
 * calls after construction, so both routes fill the same two fields in the same order.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills gson and application on a ClientDayDataModel that already exists. The constructor
 * argument is left to the factory.
 */
public final class ClientDayDataModelMembersInjector implements MembersInjector<ClientDayDataModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClientDayDataModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ClientDayDataModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ClientDayDataModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ClientDayDataModel instance) {
    // The providers are asked on every call, so whether repeated calls share one Gson depends on
    // the provider passed in, not on this class.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A direct assignment with no null check; injecting again overwrites the earlier value.
   */
  public static void injectGson(ClientDayDataModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ClientDayDataModel instance, Application application) {
    instance.application = application;
  }
}
