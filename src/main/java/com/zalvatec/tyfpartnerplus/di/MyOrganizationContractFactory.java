/*
 * Supplies OrganizationInitContract.Model: each get() takes a MyOrganizationModel from
 * modelProvider, hands it to MyOrganizationModule.provideContract, and rejects null.
 * proxyProvideContract runs the same step on a model passed in directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationInitContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyOrganizationModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrganizationContractFactory implements Factory<OrganizationInitContract.Model> {
  private final MyOrganizationModule module;

  /**
   * Consulted on every provideContract call. The factory keeps nothing, so whether the same model
   * comes back each time is up to this provider.
   */
  private final Provider<MyOrganizationModel> modelProvider;

  @Override
  public OrganizationInitContract.Model get() {
    return provideContract();
  }

  public MyOrganizationContractFactory(MyOrganizationModule module,
      Provider<MyOrganizationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public OrganizationInitContract.Model provideContract() {
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyOrganizationContractFactory create(MyOrganizationModule module,
      Provider<MyOrganizationModel> modelProvider) {
    return new MyOrganizationContractFactory(module, modelProvider);
  }

  public static OrganizationInitContract.Model proxyProvideContract(MyOrganizationModule instance,
      MyOrganizationModel model) {
    // Throws NullPointerException with the message when the module returns null.
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
