/*
 * Sets gson and application on a ModifyAwardMoneyModel after it exists. The instance methods take
 * the values from providers stored at construction, with one get per provider each time
 * injectFields runs. The static setters accept values directly, and ModifyAwardMoneyModelFactory
 * calls them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyAwardMoneyModelMembersInjector implements MembersInjector<ModifyAwardMoneyModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ModifyAwardMoneyModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ModifyAwardMoneyModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ModifyAwardMoneyModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ModifyAwardMoneyModel instance) {
    injectFields(instance);
  }

  /**
   * Repeating the injection overwrites both fields with what the providers return at that time.
   */
  public void injectFields(ModifyAwardMoneyModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Needs gson to be non-private in ModifyAwardMoneyModel, since it is assigned directly from this
   * package.
   */
  public static void injectGson(ModifyAwardMoneyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      ModifyAwardMoneyModel instance, Application application) {
    instance.application = application;
  }
}
