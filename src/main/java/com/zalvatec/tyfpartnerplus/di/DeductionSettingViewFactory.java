/*
 * Exposes the view held by a DeductionSettingModule as a Factory. Each get() calls the module
 * again and throws a NullPointerException with a fixed message if the view is null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeductionSettingViewFactory implements Factory<DeductionSettingContract.View> {
  private final DeductionSettingModule module;

  public DeductionSettingViewFactory(DeductionSettingModule module) {
    this.module = module;
  }

  @Override
  public DeductionSettingContract.View get() {
    return provideView();
  }

  /**
   * Shared by get(); no caching, so every call reaches the module.
   */
  public DeductionSettingContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeductionSettingViewFactory create(DeductionSettingModule module) {
    return new DeductionSettingViewFactory(module);
  }

  /**
   * Static form that takes the module directly, for use without a factory instance; same null
   * rule.
   */
  public static DeductionSettingContract.View proxyProvideView(DeductionSettingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
