/*
 * Hands out the view stored in a ClientQualityPageModule through the Factory interface,
 * re-querying the module on each get() and throwing a NullPointerException if it returns null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ClientQualityPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientQualityPageViewFactory
    implements Factory<ClientQualityPageContract.View> {
  private final ClientQualityPageModule module;

  public ClientQualityPageViewFactory(ClientQualityPageModule module) {
    this.module = module;
  }

  @Override
  public ClientQualityPageContract.View get() {
    return provideView();
  }

  /**
   * get() simply forwards here, so the null check below is shared by the instance path; no result
   * is cached between calls.
   */
  public ClientQualityPageContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientQualityPageViewFactory create(ClientQualityPageModule module) {
    return new ClientQualityPageViewFactory(module);
  }

  /**
   * Static form that takes the module instance directly instead of a factory, with the same check.
   */
  public static ClientQualityPageContract.View proxyProvideView(ClientQualityPageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
