/*
 * Gives out the view stored in IdentifyIdCardModule. get calls provideView, which returns
 * IdentifyIdCardModule.provideView or throws a NullPointerException with the given message if it
 * is null, so a missing view fails at the point of lookup.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyIdCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyIdCardModule_ProvideViewFactory implements Factory<IdentifyIdCardContract.IdentifyIdCardView> {
  private final IdentifyIdCardModule module;

  public IdentifyIdCardModule_ProvideViewFactory(IdentifyIdCardModule module) {
    this.module = module;
  }

  @Override
  public IdentifyIdCardContract.IdentifyIdCardView get() {
    return provideView();
  }

  public IdentifyIdCardContract.IdentifyIdCardView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentifyIdCardModule_ProvideViewFactory create(IdentifyIdCardModule module) {
    return new IdentifyIdCardModule_ProvideViewFactory(module);
  }

  /**
   * Static form for a caller holding the module; it runs the same check.
   */
  public static IdentifyIdCardContract.IdentifyIdCardView proxyProvideView(IdentifyIdCardModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
