/*
 * Returns the UpdateApkView held by MainModule through the Factory interface, throwing
 * NullPointerException if the module was built with null; the static proxy does the same without
 * an instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.UpdateApkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<UpdateApkContract.UpdateApkView> {
  /**
   * This is the sole state, and MainModule never reassigns its view, so every get() returns the
   * same reference.
   */
  private final MainModule module;

  public MainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public UpdateApkContract.UpdateApkView get() {
    return provideView();
  }

  public UpdateApkContract.UpdateApkView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor.
   */
  public static MainViewFactory create(MainModule module) {
    return new MainViewFactory(module);
  }

  public static UpdateApkContract.UpdateApkView proxyProvideView(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
