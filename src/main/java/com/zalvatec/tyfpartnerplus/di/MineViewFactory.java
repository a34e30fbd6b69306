/*
 * Exposes MineModule's stored UserInfoView through Factory; get() delegates to provideView, and
 * both it and the static proxy throw NullPointerException if the view is null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.UserInfoContract.UserInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineViewFactory implements Factory<UserInfoView> {
  private final MineModule module;

  public MineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public UserInfoView get() {
    return provideView();
  }

  /**
   * Returns the same reference on each call, because MineModule sets its view only once.
   */
  public UserInfoView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineViewFactory create(MineModule module) {
    return new MineViewFactory(module);
  }

  public static UserInfoView proxyProvideView(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
