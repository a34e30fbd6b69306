/*
 * Supplies ClientDetailContract.ClientDetailView by reading it from MyClientDetailModule and
 * rejecting null with NullPointerException. The instance method and the static proxyProvideView
 * both reach the same module call.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ClientDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyClientDetailViewFactory implements Factory<ClientDetailContract.ClientDetailView> {
  private final MyClientDetailModule module;

  public MyClientDetailViewFactory(MyClientDetailModule module) {
    this.module = module;
  }

  @Override
  public ClientDetailContract.ClientDetailView get() {
    // Returns the module's stored view every time, so repeated calls yield the same object.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClientDetailViewFactory create(MyClientDetailModule module) {
    return new MyClientDetailViewFactory(module);
  }

  public static ClientDetailContract.ClientDetailView proxyProvideView(MyClientDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
