package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PurchaseOrderContract.View2 that was handed to OrganizationPurchaseOrderModule.
 * Each get() asks the module again and caches nothing.
 */
public final class OrganizationPurchaseOrderViewFactory implements Factory<PurchaseOrderContract.View2> {
  private final OrganizationPurchaseOrderModule module;

  @Override
  public PurchaseOrderContract.View2 get() {
    return provideView();
  }

  public OrganizationPurchaseOrderViewFactory(OrganizationPurchaseOrderModule module) {
    this.module = module;
  }

  public PurchaseOrderContract.View2 provideView() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationPurchaseOrderViewFactory create(OrganizationPurchaseOrderModule module) {
    return new OrganizationPurchaseOrderViewFactory(module);
  }

  public static PurchaseOrderContract.View2 proxyProvideView(OrganizationPurchaseOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
