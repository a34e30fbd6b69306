/*
 * Serves the view kept in a DeductionManagementModule through the Factory interface. Every get()
 * re-queries the module and throws a NullPointerException with a fixed message if the view is
 * null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeductionManagementViewFactory
    implements Factory<DeductionManagementContract.View> {
  private final DeductionManagementModule module;

  public DeductionManagementViewFactory(DeductionManagementModule module) {
    this.module = module;
  }

  @Override
  public DeductionManagementContract.View get() {
    return provideView();
  }

  /**
   * get() delegates here without adding anything, so both instance calls share this one null check
   * and neither caches.
   */
  public DeductionManagementContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeductionManagementViewFactory create(DeductionManagementModule module) {
    return new DeductionManagementViewFactory(module);
  }

  /**
   * Static variant that takes the module instance directly and applies the same non-null rule.
   */
  public static DeductionManagementContract.View proxyProvideView(
      DeductionManagementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
