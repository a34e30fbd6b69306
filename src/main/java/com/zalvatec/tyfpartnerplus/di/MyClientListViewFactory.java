/*
 * Supplies ClientListContract.ClientListView from the view stored in MyClientListModule, throwing
 * NullPointerException if that view is null. create wraps the constructor, and proxyProvideView
 * does the lookup without a factory.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ClientListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyClientListViewFactory implements Factory<ClientListContract.ClientListView> {
  private final MyClientListModule module;

  public MyClientListViewFactory(MyClientListModule module) {
    this.module = module;
  }

  @Override
  public ClientListContract.ClientListView get() {
    // The same module-held view comes back on every call.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClientListViewFactory create(MyClientListModule module) {
    return new MyClientListViewFactory(module);
  }

  public static ClientListContract.ClientListView proxyProvideView(MyClientListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
