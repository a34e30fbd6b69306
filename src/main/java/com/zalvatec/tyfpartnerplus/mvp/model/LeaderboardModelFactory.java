/*
 * Produces a LeaderboardModel for Dagger in two stages. get builds it with the repository manager,
 * then fills gson and application through the static setters of LeaderboardModelMembersInjector,
 * so a model from get has both fields set. newLeaderboardModel performs only the first stage.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardModelFactory implements Factory<LeaderboardModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LeaderboardModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LeaderboardModel get() {
    // Only the manager is a constructor argument, so gson and application are not yet injected by
    // this factory while the LeaderboardModel constructor runs.
    LeaderboardModel instance = new LeaderboardModel(managerProvider.get());
    LeaderboardModelMembersInjector.injectGson(instance, gsonProvider.get());
    LeaderboardModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LeaderboardModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LeaderboardModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Does not inject gson or application; a caller must set them, for example via
   * LeaderboardModelMembersInjector.injectGson and injectApplication.
   */
  public static LeaderboardModel newLeaderboardModel(IRepositoryManager manager) {
    return new LeaderboardModel(manager);
  }
}
