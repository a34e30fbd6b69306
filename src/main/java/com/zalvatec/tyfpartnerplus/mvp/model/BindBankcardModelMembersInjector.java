/*
 * Sets the gson and application fields on an existing BindBankcardModel. injectMembers forwards to
 * injectFields, which pulls one value from each stored provider per call. The static setters
 * perform the writes, and the model's factory also calls them just after its constructor runs.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankcardModelMembersInjector implements MembersInjector<BindBankcardModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindBankcardModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BindBankcardModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindBankcardModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BindBankcardModel instance) {
    injectFields(instance);
  }

  public void injectFields(BindBankcardModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns without checks, so a null from the provider is stored as null. The field must not be
   * private.
   */
  public static void injectGson(BindBankcardModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BindBankcardModel instance, Application application) {
    instance.application = application;
  }
}
