/*
 * Hands out a SettingsContract.View taken from an OrganizationMachinePurchaseOrderListModule,
 * null-checked on the way out.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SettingsContract.View from an OrganizationMachinePurchaseOrderListModule. Nothing is
 * cached, so each get() asks the module again.
 */
public final class GiftPackageDetailsViewFactory implements Factory<SettingsContract.View> {
  private final OrganizationMachinePurchaseOrderListModule module;

  @Override
  public SettingsContract.View get() {
    return provideView();
  }

  public GiftPackageDetailsViewFactory(OrganizationMachinePurchaseOrderListModule module) {
    this.module = module;
  }

  public SettingsContract.View provideView() {
    // If the module yields null, checkNotNull throws NullPointerException carrying this message,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GiftPackageDetailsViewFactory create(OrganizationMachinePurchaseOrderListModule module) {
    return new GiftPackageDetailsViewFactory(module);
  }

  /**
   * Static variant for callers that hold the module instance and want the same null check without
   * building a factory.
   */
  public static SettingsContract.View proxyProvideView(OrganizationMachinePurchaseOrderListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
