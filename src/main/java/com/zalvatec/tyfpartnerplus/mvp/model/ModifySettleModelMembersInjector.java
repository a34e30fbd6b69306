/*
 * Injects Gson and Application into the fields of a ModifySettleModel. Through injectMembers,
 * injectFields fetches one value from each provider and writes it with the static setters.
 * ModifySettleModelFactory calls the same setters with values it fetched itself, so both paths end
 * in the same assignments.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySettleModelMembersInjector implements MembersInjector<ModifySettleModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ModifySettleModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ModifySettleModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ModifySettleModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ModifySettleModel instance) {
    injectFields(instance);
  }

  /**
   * Providers are queried when injection happens, gson before application.
   */
  public void injectFields(ModifySettleModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ModifySettleModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Assigns directly, so ModifySettleModel must keep application accessible to this package.
   */
  public static void injectApplication(ModifySettleModel instance, Application application) {
    instance.application = application;
  }
}
