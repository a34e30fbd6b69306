/*
 * Hands out the UnbindContract.View held by a ChangeBindDetailModule through get(), provideView()
 * and the static proxyProvideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBindDetailViewFactory implements Factory<UnbindContract.View> {
  private final ChangeBindDetailModule module;

  public ChangeBindDetailViewFactory(ChangeBindDetailModule module) {
    this.module = module;
  }

  @Override
  public UnbindContract.View get() {
    return provideView();
  }

  /**
   * Returns the very view object the module was constructed with; the same view also feeds the
   * module's RxPermissions binding. A null view fails here with NullPointerException.
   */
  public UnbindContract.View provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBindDetailViewFactory create(ChangeBindDetailModule module) {
    return new ChangeBindDetailViewFactory(module);
  }

  public static UnbindContract.View proxyProvideView(ChangeBindDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
