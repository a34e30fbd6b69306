/*
 * Hands out the View stored in a CumulativeIncomeModule. get() and the static proxy both call
 * provideView and throw a NullPointerException if it returns null, which happens when the module
 * was built with a null view.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import com.zalvatec.tyfpartnerplus.mvp.contract.CumulativeIncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CumulativeIncomeModuleProvideViewFactory implements Factory<CumulativeIncomeContract.View> {
  private final CumulativeIncomeModule module;

  public CumulativeIncomeModuleProvideViewFactory(CumulativeIncomeModule module) {
    this.module = module;
  }

  @Override
  public CumulativeIncomeContract.View get() {
    // Reads from the module on every call, so it returns whatever view the module holds at that
    // moment.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CumulativeIncomeModuleProvideViewFactory create(CumulativeIncomeModule module) {
    return new CumulativeIncomeModuleProvideViewFactory(module);
  }

  /**
   * Proxies {@link CumulativeIncomeModule#provideView()}.
   */
  public static CumulativeIncomeContract.View proxyProvideView(CumulativeIncomeModule instance) {
    // Same check as get(); useful when the caller holds a module but no factory.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
