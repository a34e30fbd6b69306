/*
 * Supplies MyPartnerContract.MyPartnerView from the view held by MyPartnerModule, throwing
 * NullPointerException if it is null. proxyProvideView gives the same result from a static call.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MyPartnerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPartnerViewFactory implements Factory<MyPartnerContract.MyPartnerView> {
  private final MyPartnerModule module;

  public MyPartnerViewFactory(MyPartnerModule module) {
    this.module = module;
  }

  @Override
  public MyPartnerContract.MyPartnerView get() {
    // The module's stored view comes back on every call.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyPartnerViewFactory create(MyPartnerModule module) {
    return new MyPartnerViewFactory(module);
  }

  public static MyPartnerContract.MyPartnerView proxyProvideView(MyPartnerModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
