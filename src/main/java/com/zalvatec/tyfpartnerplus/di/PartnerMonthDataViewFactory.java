package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MonthlyPartnerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MonthlyPartnerContract.View2 held by PartnerMonthDataModule. Each get() asks the
 * module again and caches nothing.
 */
public final class PartnerMonthDataViewFactory implements Factory<MonthlyPartnerContract.View2> {
  private final PartnerMonthDataModule module;

  @Override
  public MonthlyPartnerContract.View2 get() {
    return provideView();
  }

  public PartnerMonthDataViewFactory(PartnerMonthDataModule module) {
    this.module = module;
  }

  public MonthlyPartnerContract.View2 provideView() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerMonthDataViewFactory create(PartnerMonthDataModule module) {
    return new PartnerMonthDataViewFactory(module);
  }

  public static MonthlyPartnerContract.View2 proxyProvideView(PartnerMonthDataModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
