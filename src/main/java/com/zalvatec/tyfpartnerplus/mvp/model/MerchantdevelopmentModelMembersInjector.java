/*
 * Fills the gson and application fields of a MerchantdevelopmentModel. injectMembers routes to
 * injectFields, which asks each stored provider for a value and passes it to the matching static
 * setter. MerchantdevelopmentModelFactory also calls those setters directly, right after
 * construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantdevelopmentModelMembersInjector implements MembersInjector<MerchantdevelopmentModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantdevelopmentModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MerchantdevelopmentModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MerchantdevelopmentModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MerchantdevelopmentModel instance) {
    injectFields(instance);
  }

  /**
   * Values are fetched at injection time, one per provider, gson first.
   */
  public void injectFields(MerchantdevelopmentModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Because the field is assigned directly, it must stay accessible from this package in
   * MerchantdevelopmentModel.
   */
  public static void injectGson(MerchantdevelopmentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MerchantdevelopmentModel instance, Application application) {
    instance.application = application;
  }
}
