/*
 * Exposes PartnerDayDataModule's stored DailyPartnerContract.View, with a null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DailyPartnerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DailyPartnerContract.View held by PartnerDayDataModule. Nothing is cached between
 * get() calls.
 */
public final class PartnerDayDataViewFactory implements Factory<DailyPartnerContract.View> {
  /**
   * Fixed at construction and used for every request.
   */
  private final PartnerDayDataModule module;

  @Override
  public DailyPartnerContract.View get() {
    return provideView();
  }

  public PartnerDayDataViewFactory(PartnerDayDataModule module) {
    this.module = module;
  }

  public DailyPartnerContract.View provideView() {
    // If the module holds a null view, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerDayDataViewFactory create(PartnerDayDataModule module) {
    return new PartnerDayDataViewFactory(module);
  }

  public static DailyPartnerContract.View proxyProvideView(PartnerDayDataModule instance) {
    // Static form for callers holding the module; it keeps the null check and creates no factory.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
