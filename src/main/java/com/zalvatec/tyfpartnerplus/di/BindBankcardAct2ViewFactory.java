/*
 * Supplies the ChangeSubmitContract.View held by a BindBankcardAct2Module. get() delegates to
 * provideView(), and the static proxyProvideView does the same for a module passed in.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindBankcardAct2ViewFactory implements Factory<ChangeSubmitContract.View> {
  /**
   * Must be non-null, since every lookup dereferences it; a null view returned by it fails the
   * checkNotNull in provideView().
   */
  private final BindBankcardAct2Module module;

  public BindBankcardAct2ViewFactory(BindBankcardAct2Module module) {
    this.module = module;
  }

  @Override
  public ChangeSubmitContract.View get() {
    return provideView();
  }

  public ChangeSubmitContract.View provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindBankcardAct2ViewFactory create(BindBankcardAct2Module module) {
    return new BindBankcardAct2ViewFactory(module);
  }

  public static ChangeSubmitContract.View proxyProvideView(BindBankcardAct2Module instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
