/*
 * Injects gson and application into an existing WithdrawalsModel. injectMembers hands off to
 * injectFields, which reads each stored provider once per call. The static setters do the writes
 * and are the same ones the model's factory invokes after its one-argument constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalsModelMembersInjector implements MembersInjector<WithdrawalsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithdrawalsModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WithdrawalsModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WithdrawalsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(WithdrawalsModel instance) {
    injectFields(instance);
  }

  public void injectFields(WithdrawalsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Overwrites any previous value with no null check. gson must be visible to this package for the
   * write to compile.
   */
  public static void injectGson(WithdrawalsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WithdrawalsModel instance, Application application) {
    instance.application = application;
  }
}
