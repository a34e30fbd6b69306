/*
 * Returns ModifySettleModule's stored view through Factory.get(), throwing NullPointerException if
 * it is null; the static create and proxyProvideView give the same behavior without the
 * constructor or an instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ModifySettleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifySettleViewFactory implements Factory<ModifySettleContract.ModifySettleView> {
  /**
   * This is the sole state, and the module assigns its view once, so repeated calls return the
   * same reference.
   */
  private final ModifySettleModule module;

  public ModifySettleViewFactory(ModifySettleModule module) {
    this.module = module;
  }

  @Override
  public ModifySettleContract.ModifySettleView get() {
    return provideView();
  }

  public ModifySettleContract.ModifySettleView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModifySettleViewFactory create(ModifySettleModule module) {
    return new ModifySettleViewFactory(module);
  }

  public static ModifySettleContract.ModifySettleView proxyProvideView(ModifySettleModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
