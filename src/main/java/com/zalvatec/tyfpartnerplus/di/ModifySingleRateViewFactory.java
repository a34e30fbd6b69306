/*
 * Exposes ModifySingleRateModule's PageQueryView through Factory.get(); both it and the static
 * proxy throw NullPointerException if the module holds null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PageQueryContract.PageQueryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifySingleRateViewFactory implements Factory<PageQueryView> {
  /**
   * This is the only state held, and the module's view is assigned once, so each call returns the
   * same reference.
   */
  private final ModifySingleRateModule module;

  public ModifySingleRateViewFactory(ModifySingleRateModule module) {
    this.module = module;
  }

  @Override
  public PageQueryView get() {
    return provideView();
  }

  public PageQueryView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ModifySingleRateViewFactory create(ModifySingleRateModule module) {
    return new ModifySingleRateViewFactory(module);
  }

  public static PageQueryView proxyProvideView(ModifySingleRateModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
