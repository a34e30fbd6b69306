/*
 * Wraps ClientMonthDataModule's stored view in a Factory. Every get() calls the module's
 * provideView and throws a NullPointerException with a fixed message if the result is null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MonthRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientMonthDataViewFactory implements Factory<MonthRecordContract.View> {
  private final ClientMonthDataModule module;

  public ClientMonthDataViewFactory(ClientMonthDataModule module) {
    this.module = module;
  }

  @Override
  public MonthRecordContract.View get() {
    return provideView();
  }

  /**
   * This method holds the only null check; get() delegates here, so both paths fail the same way
   * on a null view.
   */
  public MonthRecordContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientMonthDataViewFactory create(ClientMonthDataModule module) {
    return new ClientMonthDataViewFactory(module);
  }

  /**
   * Static variant that takes the module directly and needs no factory instance; it applies the
   * same null rule.
   */
  public static MonthRecordContract.View proxyProvideView(ClientMonthDataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
