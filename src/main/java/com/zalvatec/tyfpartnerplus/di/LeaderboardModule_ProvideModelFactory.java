/*
 * Supplies LeaderBoardContract.LeaderBoardModel. get calls provideModel, which pulls a
 * LeaderboardModel from modelProvider and passes it to LeaderboardModule.provideModel.
 * proxyProvideModel does the same for a caller-supplied model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.LeaderBoardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.LeaderboardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderboardModule_ProvideModelFactory implements Factory<LeaderBoardContract.LeaderBoardModel> {
  private final LeaderboardModule module;

  /**
   * Asked anew on every provideModel call; this factory caches nothing.
   */
  private final Provider<LeaderboardModel> modelProvider;

  public LeaderboardModule_ProvideModelFactory(LeaderboardModule module,
      Provider<LeaderboardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LeaderBoardContract.LeaderBoardModel get() {
    return provideModel();
  }

  /**
   * LeaderboardModule.provideModel returns its argument, so a NullPointerException here means
   * modelProvider returned null.
   */
  public LeaderBoardContract.LeaderBoardModel provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaderboardModule_ProvideModelFactory create(LeaderboardModule module,
      Provider<LeaderboardModel> modelProvider) {
    return new LeaderboardModule_ProvideModelFactory(module, modelProvider);
  }

  public static LeaderBoardContract.LeaderBoardModel proxyProvideModel(LeaderboardModule instance,
      LeaderboardModel model) {
    // Runs the same check with no Provider.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
