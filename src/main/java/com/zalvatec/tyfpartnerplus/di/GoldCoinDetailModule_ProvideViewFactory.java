/*
 * Hands out the GoldCoinDetailView held by GoldCoinDetailModule. get calls provideView, which
 * calls the module's provideView and throws a NullPointerException with the given message if that
 * returns null, so a null view fails at this call rather than reaching the code that uses it.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldCoinDetailModule_ProvideViewFactory implements Factory<GoldCoinDetailContract.GoldCoinDetailView> {
  private final GoldCoinDetailModule module;

  public GoldCoinDetailModule_ProvideViewFactory(GoldCoinDetailModule module) {
    this.module = module;
  }

  @Override
  public GoldCoinDetailContract.GoldCoinDetailView get() {
    return provideView();
  }

  public GoldCoinDetailContract.GoldCoinDetailView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoldCoinDetailModule_ProvideViewFactory create(GoldCoinDetailModule module) {
    return new GoldCoinDetailModule_ProvideViewFactory(module);
  }

  /**
   * Static form that takes the module directly and applies the same null check.
   */
  public static GoldCoinDetailContract.GoldCoinDetailView proxyProvideView(GoldCoinDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
