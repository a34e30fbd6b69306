/*
 * Exposes MyOrganizationModule's stored view through Dagger's Factory interface, with a null
 * check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationInitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the OrganizationInitContract.View held by MyOrganizationModule. Nothing is cached
 * between get() calls.
 */
public final class MyOrganizationViewFactory implements Factory<OrganizationInitContract.View> {
  private final MyOrganizationModule module;

  @Override
  public OrganizationInitContract.View get() {
    return provideView();
  }

  public MyOrganizationViewFactory(MyOrganizationModule module) {
    this.module = module;
  }

  public OrganizationInitContract.View provideView() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // rather than returning null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyOrganizationViewFactory create(MyOrganizationModule module) {
    return new MyOrganizationViewFactory(module);
  }

  public static OrganizationInitContract.View proxyProvideView(MyOrganizationModule instance) {
    // Same check as provideView for callers that hold the module directly; no factory is created.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
