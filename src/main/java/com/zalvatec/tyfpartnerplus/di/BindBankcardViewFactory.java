/*
 * Gives out the BankCardOcrContract.View stored in a BindBankcardModule. get(), provideView() and
 * the static proxyProvideView all read it through the module's provideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardOcrContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindBankcardViewFactory implements Factory<BankCardOcrContract.View> {
  private final BindBankcardModule module;

  public BindBankcardViewFactory(BindBankcardModule module) {
    this.module = module;
  }

  @Override
  public BankCardOcrContract.View get() {
    return provideView();
  }

  /**
   * Every call asks the module again and returns the identical view object it holds; null fails
   * with NullPointerException.
   */
  public BankCardOcrContract.View provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindBankcardViewFactory create(BindBankcardModule module) {
    return new BindBankcardViewFactory(module);
  }

  /**
   * Works on any module instance without building a factory first.
   */
  public static BankCardOcrContract.View proxyProvideView(BindBankcardModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
