/*
 * Fills the gson and application fields of a TransferMerchantSucModel instance from two providers
 * captured in the constructor. Through injectMembers and injectFields, each call reads both
 * providers once, gson first. It writes the results with static setters that can also take values
 * directly.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferMerchantSucModelMembersInjector implements MembersInjector<TransferMerchantSucModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TransferMerchantSucModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Wraps the two providers in a new injector and performs no injection itself. Injection happens
   * only when injectMembers is later called with an instance.
   */
  public static MembersInjector<TransferMerchantSucModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TransferMerchantSucModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TransferMerchantSucModel instance) {
    injectFields(instance);
  }

  public void injectFields(TransferMerchantSucModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(TransferMerchantSucModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TransferMerchantSucModel instance, Application application) {
    instance.application = application;
  }
}
