/*
 * Returns the view stored in ModifyAwardMoneyModule via Factory.get(), throwing
 * NullPointerException if it is null; create and proxyProvideView are static equivalents for
 * building the factory and reading the view.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ModifyAwardMoneyContract.ModifyAwardMoneyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyAwardMoneyViewFactory implements Factory<ModifyAwardMoneyView> {
  /**
   * This is the only state, and the module never replaces its view, so every call yields the same
   * reference.
   */
  private final ModifyAwardMoneyModule module;

  public ModifyAwardMoneyViewFactory(ModifyAwardMoneyModule module) {
    this.module = module;
  }

  @Override
  public ModifyAwardMoneyView get() {
    return provideView();
  }

  public ModifyAwardMoneyView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModifyAwardMoneyViewFactory create(ModifyAwardMoneyModule module) {
    return new ModifyAwardMoneyViewFactory(module);
  }

  public static ModifyAwardMoneyView proxyProvideView(ModifyAwardMoneyModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
