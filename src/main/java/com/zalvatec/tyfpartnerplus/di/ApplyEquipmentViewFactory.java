/*
 * Exposes the PendingFlowContract.View stored in an ApplyEquipmentModule. get(), provideView() and
 * the static proxyProvideView all read it through the module.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PendingFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyEquipmentViewFactory implements Factory<PendingFlowContract.View> {
  private final ApplyEquipmentModule module;

  public ApplyEquipmentViewFactory(ApplyEquipmentModule module) {
    this.module = module;
  }

  @Override
  public PendingFlowContract.View get() {
    return provideView();
  }

  /**
   * No copy is made here: each call yields whatever module.provideView() returns, and a null view
   * ends in NullPointerException with the given message.
   */
  public PendingFlowContract.View provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyEquipmentViewFactory create(ApplyEquipmentModule module) {
    return new ApplyEquipmentViewFactory(module);
  }

  public static PendingFlowContract.View proxyProvideView(ApplyEquipmentModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
