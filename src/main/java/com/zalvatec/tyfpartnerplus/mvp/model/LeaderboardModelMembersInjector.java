/*
 * Fills the gson and application fields of a LeaderboardModel in one of two ways: through
 * injectMembers, with values drawn from the stored providers, or through the static setters, with
 * values passed in. LeaderboardModelFactory uses the static setters right after construction, so
 * both routes write the same two fields.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardModelMembersInjector implements MembersInjector<LeaderboardModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LeaderboardModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LeaderboardModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LeaderboardModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LeaderboardModel instance) {
    injectFields(instance);
  }

  /**
   * Draws one value per provider on each call, gson first; injecting the same model twice
   * overwrites the earlier values.
   */
  public void injectFields(LeaderboardModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(LeaderboardModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LeaderboardModel instance, Application application) {
    instance.application = application;
  }
}
