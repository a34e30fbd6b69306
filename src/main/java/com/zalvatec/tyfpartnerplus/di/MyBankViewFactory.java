/*
 * Supplies BankCardContract.BankCardView by returning the view stored in MyBankModule, and throws
 * NullPointerException if the module was built with null. proxyProvideView does the same without a
 * factory instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBankViewFactory implements Factory<BankCardContract.BankCardView> {
  private final MyBankModule module;

  public MyBankViewFactory(MyBankModule module) {
    this.module = module;
  }

  @Override
  public BankCardContract.BankCardView get() {
    // Each call returns the view the module was constructed with, so no new view is ever created.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyBankViewFactory create(MyBankModule module) {
    return new MyBankViewFactory(module);
  }

  public static BankCardContract.BankCardView proxyProvideView(MyBankModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
