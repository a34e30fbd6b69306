/*
 * Returns the view kept in GoldCoinListModule. get calls provideView, which reads
 * GoldCoinListModule.provideView and throws a NullPointerException with the given message when
 * that view is null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldCoinListModule_ProvideViewFactory implements Factory<GoldCoinListContract.GoldCoinListView> {
  private final GoldCoinListModule module;

  public GoldCoinListModule_ProvideViewFactory(GoldCoinListModule module) {
    this.module = module;
  }

  @Override
  public GoldCoinListContract.GoldCoinListView get() {
    return provideView();
  }

  public GoldCoinListContract.GoldCoinListView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoldCoinListModule_ProvideViewFactory create(GoldCoinListModule module) {
    return new GoldCoinListModule_ProvideViewFactory(module);
  }

  /**
   * Static variant for a caller that already has the module; it runs the same check without
   * needing a factory instance.
   */
  public static GoldCoinListContract.GoldCoinListView proxyProvideView(GoldCoinListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
