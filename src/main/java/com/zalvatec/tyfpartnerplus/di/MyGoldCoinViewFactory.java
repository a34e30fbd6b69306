/*
 * Supplies StatisticsContract.StatisticsView from the view kept in MyGoldCoinModule, throwing
 * NullPointerException if it is null. The static proxyProvideView performs the same lookup without
 * a factory instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.StatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGoldCoinViewFactory implements Factory<StatisticsContract.StatisticsView> {
  private final MyGoldCoinModule module;

  public MyGoldCoinViewFactory(MyGoldCoinModule module) {
    this.module = module;
  }

  @Override
  public StatisticsContract.StatisticsView get() {
    // Each call yields the module's same view object.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyGoldCoinViewFactory create(MyGoldCoinModule module) {
    return new MyGoldCoinViewFactory(module);
  }

  public static StatisticsContract.StatisticsView proxyProvideView(MyGoldCoinModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
