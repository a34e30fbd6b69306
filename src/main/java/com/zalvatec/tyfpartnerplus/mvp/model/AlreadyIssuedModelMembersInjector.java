/*
 * Sets gson and application on an existing AlreadyIssuedModel. That model's constructor takes only
 * a repository manager, so these setters are the path by which both values reach it. They are
 * reached either through injectMembers or through the factory's direct static calls.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlreadyIssuedModelMembersInjector implements MembersInjector<AlreadyIssuedModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AlreadyIssuedModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AlreadyIssuedModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AlreadyIssuedModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AlreadyIssuedModel instance) {
    injectFields(instance);
  }

  /**
   * Makes one get() per provider per call, gson first, and stores the returned values as given. If
   * the application provider throws, gson is already replaced and application is unchanged.
   */
  public void injectFields(AlreadyIssuedModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(AlreadyIssuedModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AlreadyIssuedModel instance, Application application) {
    instance.application = application;
  }
}
