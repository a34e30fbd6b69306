/*
 * Returns the view held by LeaderboardModule. get calls provideView, which reads
 * LeaderboardModule.provideView and throws a NullPointerException with the given message when that
 * view is null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.LeaderBoardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderboardModule_ProvideViewFactory implements Factory<LeaderBoardContract.LeaderBoardView> {
  private final LeaderboardModule module;

  public LeaderboardModule_ProvideViewFactory(LeaderboardModule module) {
    this.module = module;
  }

  @Override
  public LeaderBoardContract.LeaderBoardView get() {
    return provideView();
  }

  public LeaderBoardContract.LeaderBoardView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaderboardModule_ProvideViewFactory create(LeaderboardModule module) {
    return new LeaderboardModule_ProvideViewFactory(module);
  }

  /**
   * Static variant for a caller that already has the module; it applies the same check.
   */
  public static LeaderBoardContract.LeaderBoardView proxyProvideView(LeaderboardModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
