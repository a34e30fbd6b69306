/*
 * Injects the gson and application fields of a MachineSnModel. The instance path, from
 * injectMembers to injectFields, pulls the values from providers stored at construction. The
 * static setters accept ready values, and MachineSnModelFactory calls them after building a model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineSnModelMembersInjector implements MembersInjector<MachineSnModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineSnModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MachineSnModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MachineSnModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MachineSnModel instance) {
    injectFields(instance);
  }

  public void injectFields(MachineSnModel instance) {
    // Both providers are queried on every injection, in the order gson, application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field with plain access, so MachineSnModel must keep gson and application
   * non-private for this package.
   */
  public static void injectGson(MachineSnModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MachineSnModel instance, Application application) {
    instance.application = application;
  }
}
