/*
 * Reads the BankCardBindContract.View held by a ChangeBankModule and hands it out through get(),
 * provideView() or the static proxyProvideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBankViewFactory implements Factory<BankCardBindContract.View> {
  private final ChangeBankModule module;

  public ChangeBankViewFactory(ChangeBankModule module) {
    this.module = module;
  }

  @Override
  public BankCardBindContract.View get() {
    return provideView();
  }

  /**
   * Each call goes back to the module and gets its stored view; a null view raises
   * NullPointerException instead of being returned.
   */
  public BankCardBindContract.View provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBankViewFactory create(ChangeBankModule module) {
    return new ChangeBankViewFactory(module);
  }

  public static BankCardBindContract.View proxyProvideView(ChangeBankModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
