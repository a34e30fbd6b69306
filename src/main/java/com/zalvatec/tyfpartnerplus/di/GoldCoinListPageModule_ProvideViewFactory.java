/*
 * Each get goes to provideView, which asks GoldCoinListPageModule.provideView for the stored view.
 * That method returns its field unchanged, so a null passed to the module's constructor surfaces
 * here as a NullPointerException with the given message.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the view stored in GoldCoinListPageModule as
 * GoldCoinListContract.GoldCoinListPageView.
 */
public final class GoldCoinListPageModule_ProvideViewFactory implements Factory<GoldCoinListContract.GoldCoinListPageView> {
  /**
   * Shared module that holds the view; it is read on every call.
   */
  private final GoldCoinListPageModule module;

  public GoldCoinListPageModule_ProvideViewFactory(GoldCoinListPageModule module) {
    this.module = module;
  }

  @Override
  public GoldCoinListContract.GoldCoinListPageView get() {
    return provideView();
  }

  public GoldCoinListContract.GoldCoinListPageView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoldCoinListPageModule_ProvideViewFactory create(GoldCoinListPageModule module) {
    return new GoldCoinListPageModule_ProvideViewFactory(module);
  }

  /**
   * Static path that takes the module directly and follows the same null rule.
   */
  public static GoldCoinListContract.GoldCoinListPageView proxyProvideView(GoldCoinListPageModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
