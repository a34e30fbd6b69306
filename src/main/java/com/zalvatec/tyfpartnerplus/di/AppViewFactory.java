/*
 * Supplies the about-us screen's view to the dependency graph. Each get() asks the AboutUsModule
 * for it and throws a NullPointerException with a fixed message if the module returns null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppViewFactory implements Factory<AboutUsContract.AboutUsView> {
  private final AboutUsModule module;

  public AppViewFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.AboutUsView get() {
    return provideView();
  }

  /**
   * Nothing is cached here: every call goes back to module.provideView(), so a single shared
   * instance can only come from whatever wraps this factory.
   */
  public AboutUsContract.AboutUsView provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppViewFactory create(AboutUsModule module) {
    return new AppViewFactory(module);
  }

  public static AboutUsContract.AboutUsView proxyProvideView(AboutUsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
