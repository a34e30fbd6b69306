/*
 * Supplies PartnerListContract.PartnerListView by reading the view stored in MyPartnerListModule,
 * throwing NullPointerException if it is null. create and proxyProvideView are static shortcuts to
 * the same module call.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPartnerListViewFactory implements Factory<PartnerListContract.PartnerListView> {
  private final MyPartnerListModule module;

  public MyPartnerListViewFactory(MyPartnerListModule module) {
    this.module = module;
  }

  @Override
  public PartnerListContract.PartnerListView get() {
    // Returns the module's same view on each call, never a new one.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyPartnerListViewFactory create(MyPartnerListModule module) {
    return new MyPartnerListViewFactory(module);
  }

  public static PartnerListContract.PartnerListView proxyProvideView(MyPartnerListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
