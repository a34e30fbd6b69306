/*
 * Exposes the view stored in OrganizationPurchaseOrderModule through Dagger's Factory interface,
 * refusing null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PurchaseOrderContract.View that was handed to OrganizationPurchaseOrderModule.
 * Each get() asks the module again and caches nothing.
 */
public final class OrganizationPurchaseOrderViewFactory implements Factory<PurchaseOrderContract.View> {
  /**
   * Set once at construction. The module's package-private provideView is reachable only because
   * this factory shares its package.
   */
  private final OrganizationPurchaseOrderModule module;

  @Override
  public PurchaseOrderContract.View get() {
    return provideView();
  }

  public OrganizationPurchaseOrderViewFactory(OrganizationPurchaseOrderModule module) {
    this.module = module;
  }

  public PurchaseOrderContract.View provideView() {
    // A module built around a null view makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationPurchaseOrderViewFactory create(OrganizationPurchaseOrderModule module) {
    return new OrganizationPurchaseOrderViewFactory(module);
  }

  public static PurchaseOrderContract.View proxyProvideView(OrganizationPurchaseOrderModule instance) {
    // Static form for callers that already hold the module; it keeps the null check and creates no
    // factory object.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
