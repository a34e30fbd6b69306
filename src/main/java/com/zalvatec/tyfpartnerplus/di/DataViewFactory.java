/*
 * Wraps DataModule's view as a Factory. Each get() re-reads it from the module and throws a
 * NullPointerException if it is null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataViewFactory implements Factory<DataContract.View> {
  private final DataModule module;

  public DataViewFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DataContract.View get() {
    return provideView();
  }

  /**
   * Instance path used by get(); nothing is cached between calls.
   */
  public DataContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataViewFactory create(DataModule module) {
    return new DataViewFactory(module);
  }

  /**
   * Static form that takes the module directly, with the same check.
   */
  public static DataContract.View proxyProvideView(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
