/*
 * Fills the gson and application fields of an already built ActivitysListModel from two held
 * providers. injectMembers forwards to injectFields, which fetches one value from each provider
 * per call and passes it to the static setters. The model's factory calls those same setters
 * directly after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysListModelMembersInjector implements MembersInjector<ActivitysListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActivitysListModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ActivitysListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ActivitysListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ActivitysListModel instance) {
    injectFields(instance);
  }

  public void injectFields(ActivitysListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so ActivitysListModel must keep gson non-private and reachable from
   * this package.
   */
  public static void injectGson(ActivitysListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ActivitysListModel instance, Application application) {
    instance.application = application;
  }
}
