/*
 * Writes gson and application into a DeductionSettingModel, one provider call each per
 * injectMembers with gson first. DeductionSettingModelFactory calls the same static setters after
 * constructing a model, which keeps both routes consistent in which fields they assign.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills gson and application on a DeductionSettingModel that already exists. The constructor
 * argument is left to the factory.
 */
public final class DeductionSettingModelMembersInjector implements MembersInjector<DeductionSettingModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DeductionSettingModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DeductionSettingModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DeductionSettingModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DeductionSettingModel instance) {
    // If getting the Gson fails, application is never set, because the two steps run in sequence
    // with nothing catching the error.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct assignment that accepts null; a second call overwrites the first value.
   */
  public static void injectGson(DeductionSettingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DeductionSettingModel instance, Application application) {
    instance.application = application;
  }
}
