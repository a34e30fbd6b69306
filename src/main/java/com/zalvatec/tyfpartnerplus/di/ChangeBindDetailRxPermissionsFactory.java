/*
 * Supplies RxPermissions by calling ChangeBindDetailModule.provideRxPermissions, which builds one
 * from the activity of the module's view. get() and the static proxyProvideRxPermissions take the
 * same route.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBindDetailRxPermissionsFactory implements Factory<RxPermissions> {
  private final ChangeBindDetailModule module;

  public ChangeBindDetailRxPermissionsFactory(ChangeBindDetailModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions();
  }

  /**
   * No instance is kept here, so each call runs the module method and constructs a new
   * RxPermissions; a null result throws NullPointerException.
   */
  public RxPermissions provideRxPermissions() {
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBindDetailRxPermissionsFactory create(ChangeBindDetailModule module) {
    return new ChangeBindDetailRxPermissionsFactory(module);
  }

  public static RxPermissions proxyProvideRxPermissions(ChangeBindDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
