/*
 * Forwards to MainModule.provideRxPermissions and rejects a null result; because that module
 * method constructs a new RxPermissions on each call, this factory returns a new one on each
 * get().
 */
package com.zalvatec.tyfpartnerplus.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainRxPermissionsFactory implements Factory<RxPermissions> {
  private final MainModule module;

  public MainRxPermissionsFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions();
  }

  public RxPermissions provideRxPermissions() {
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainRxPermissionsFactory create(MainModule module) {
    return new MainRxPermissionsFactory(module);
  }

  /**
   * Static variant that takes the module directly and still triggers view.getActivity() inside the
   * module.
   */
  public static RxPermissions proxyProvideRxPermissions(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
