/*
 * Assigns gson and application on a MachineTypeModel for Dagger. Calls to injectMembers reach
 * injectFields, which gets one value from each provider and writes it through the static setters.
 * MachineTypeModelFactory calls those setters directly with values it has already fetched.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineTypeModelMembersInjector implements MembersInjector<MachineTypeModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineTypeModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MachineTypeModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MachineTypeModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MachineTypeModel instance) {
    injectFields(instance);
  }

  /**
   * Calling this again on the same model replaces both fields with whatever the providers return
   * at that time.
   */
  public void injectFields(MachineTypeModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MachineTypeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MachineTypeModel instance, Application application) {
    instance.application = application;
  }
}
