/*
 * Exposes PartnerMonthDataModule's stored MonthlyPartnerContract.View, with a null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MonthlyPartnerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MonthlyPartnerContract.View held by PartnerMonthDataModule. Each get() asks the
 * module again and caches nothing.
 */
public final class PartnerMonthDataViewFactory implements Factory<MonthlyPartnerContract.View> {
  /**
   * Fixed at construction. provideView is package-private, so this factory must share the module's
   * package.
   */
  private final PartnerMonthDataModule module;

  @Override
  public MonthlyPartnerContract.View get() {
    return provideView();
  }

  public PartnerMonthDataViewFactory(PartnerMonthDataModule module) {
    this.module = module;
  }

  public MonthlyPartnerContract.View provideView() {
    // A module built with a null view makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerMonthDataViewFactory create(PartnerMonthDataModule module) {
    return new PartnerMonthDataViewFactory(module);
  }

  public static MonthlyPartnerContract.View proxyProvideView(PartnerMonthDataModule instance) {
    // Static form for callers holding the module; it keeps the null check and creates no factory.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
