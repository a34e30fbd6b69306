/*
 * Supplies AddressContract.AddressView by asking the module's provideView each time, throwing
 * NullPointerException if it answers null. create and the constructor are equivalent, and
 * proxyProvideView skips the factory object altogether.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.AddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAddressListViewFactory implements Factory<AddressContract.AddressView> {
  private final MyAddressListModule module;

  public MyAddressListViewFactory(MyAddressListModule module) {
    this.module = module;
  }

  @Override
  public AddressContract.AddressView get() {
    // Nothing is cached, so each call reaches the module again.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAddressListViewFactory create(MyAddressListModule module) {
    return new MyAddressListViewFactory(module);
  }

  public static AddressContract.AddressView proxyProvideView(MyAddressListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
