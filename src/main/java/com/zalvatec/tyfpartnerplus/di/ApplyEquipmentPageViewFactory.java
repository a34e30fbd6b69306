/*
 * Hands out the SkippedFlowContract.View held by an ApplyEquipmentPageModule. Both get() and the
 * static proxyProvideView go through the module's provideView and a null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SkippedFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyEquipmentPageViewFactory implements Factory<SkippedFlowContract.View> {
  private final ApplyEquipmentPageModule module;

  public ApplyEquipmentPageViewFactory(ApplyEquipmentPageModule module) {
    this.module = module;
  }

  @Override
  public SkippedFlowContract.View get() {
    return provideView();
  }

  /**
   * Returns the same view object the module was constructed with; if that was null, this throws
   * NullPointerException rather than returning null.
   */
  public SkippedFlowContract.View provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyEquipmentPageViewFactory create(ApplyEquipmentPageModule module) {
    return new ApplyEquipmentPageViewFactory(module);
  }

  public static SkippedFlowContract.View proxyProvideView(ApplyEquipmentPageModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
