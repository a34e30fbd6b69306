/*
 * Makes DataInfoPageModule's stored view available as a Factory. Every get() calls the module
 * again and throws a NullPointerException with a fixed message if it returns null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DataInfoPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataInfoPageViewFactory implements Factory<DataInfoPageContract.View> {
  private final DataInfoPageModule module;

  public DataInfoPageViewFactory(DataInfoPageModule module) {
    this.module = module;
  }

  @Override
  public DataInfoPageContract.View get() {
    return provideView();
  }

  /**
   * Shared by get(); no value is cached, so each call reaches the module.
   */
  public DataInfoPageContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataInfoPageViewFactory create(DataInfoPageModule module) {
    return new DataInfoPageViewFactory(module);
  }

  /**
   * Static version taking the module directly, with identical null handling.
   */
  public static DataInfoPageContract.View proxyProvideView(DataInfoPageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
