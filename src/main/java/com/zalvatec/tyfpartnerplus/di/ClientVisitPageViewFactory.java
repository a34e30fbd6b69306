/*
 * Serves the view stored in a ClientVisitPageModule through a Factory. Each get() calls the module
 * afresh and throws a NullPointerException with a fixed message if the module returns null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ClientVisitPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientVisitPageViewFactory implements Factory<ClientVisitPageContract.View> {
  private final ClientVisitPageModule module;

  public ClientVisitPageViewFactory(ClientVisitPageModule module) {
    this.module = module;
  }

  @Override
  public ClientVisitPageContract.View get() {
    return provideView();
  }

  /**
   * The single place the null check lives for instance calls; get() adds nothing on top of it.
   */
  public ClientVisitPageContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientVisitPageViewFactory create(ClientVisitPageModule module) {
    return new ClientVisitPageViewFactory(module);
  }

  /**
   * Static counterpart taking the module as an argument, enforcing the same non-null rule without
   * creating a factory.
   */
  public static ClientVisitPageContract.View proxyProvideView(ClientVisitPageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
