/*
 * Returns the BindContract.View held by a ChangeBindModule via get(), provideView() or the static
 * proxyProvideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.BindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBindViewFactory implements Factory<BindContract.View> {
  private final ChangeBindModule module;

  public ChangeBindViewFactory(ChangeBindModule module) {
    this.module = module;
  }

  @Override
  public BindContract.View get() {
    return provideView();
  }

  /**
   * Each call returns the module's stored view, the same object ChangeBindModule uses to build
   * RxPermissions; a null view fails with NullPointerException.
   */
  public BindContract.View provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBindViewFactory create(ChangeBindModule module) {
    return new ChangeBindViewFactory(module);
  }

  /**
   * Needs no factory instance, only the module.
   */
  public static BindContract.View proxyProvideView(ChangeBindModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
