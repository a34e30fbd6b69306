/*
 * Returns the view held by InventoryRecordModule. get calls provideView, which reads
 * InventoryRecordModule.provideView and throws a NullPointerException with the given message when
 * that view is null, so the failure shows here rather than in the code receiving the view.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.InventoryRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryRecordModule_ProvideViewFactory implements Factory<InventoryRecordContract.InventoryRecordView> {
  private final InventoryRecordModule module;

  public InventoryRecordModule_ProvideViewFactory(InventoryRecordModule module) {
    this.module = module;
  }

  @Override
  public InventoryRecordContract.InventoryRecordView get() {
    return provideView();
  }

  public InventoryRecordContract.InventoryRecordView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryRecordModule_ProvideViewFactory create(InventoryRecordModule module) {
    return new InventoryRecordModule_ProvideViewFactory(module);
  }

  /**
   * Static variant that takes the module directly and applies the same null check.
   */
  public static InventoryRecordContract.InventoryRecordView proxyProvideView(InventoryRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
