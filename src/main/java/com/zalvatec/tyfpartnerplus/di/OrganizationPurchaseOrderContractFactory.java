/*
 * Supplies PurchaseOrderContract.Model: every get() takes an
 * OrganizationMachinePurchaseOrderPageModel from modelProvider, passes it to
 * OrganizationPurchaseOrderModule.provideContract, and throws on null. proxyProvideContract does
 * the same with a caller's model, and create is a plain constructor call.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachinePurchaseOrderPageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationPurchaseOrderContractFactory implements Factory<PurchaseOrderContract.Model> {
  private final OrganizationPurchaseOrderModule module;

  /**
   * Queried anew on each provideContract call. The factory caches nothing, so whether callers
   * share a model depends on this provider.
   */
  private final Provider<OrganizationMachinePurchaseOrderPageModel> modelProvider;

  @Override
  public PurchaseOrderContract.Model get() {
    return provideContract();
  }

  public OrganizationPurchaseOrderContractFactory(OrganizationPurchaseOrderModule module,
      Provider<OrganizationMachinePurchaseOrderPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public PurchaseOrderContract.Model provideContract() {
    // The provider is asked first. A null from the module becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationPurchaseOrderContractFactory create(OrganizationPurchaseOrderModule module,
      Provider<OrganizationMachinePurchaseOrderPageModel> modelProvider) {
    return new OrganizationPurchaseOrderContractFactory(module, modelProvider);
  }

  public static PurchaseOrderContract.Model proxyProvideContract(OrganizationPurchaseOrderModule instance,
      OrganizationMachinePurchaseOrderPageModel model) {
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
