/*
 * Supplies MachineSearchContract.Model: each get() asks modelProvider for an
 * OrganizationNewMachineListModel, passes it through
 * OrganizationNewMachineListModule.provideContract, and throws if the result is null. create only
 * wraps the constructor, and proxyProvideContract applies the same check to a model the caller
 * supplies.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineSearchContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationNewMachineListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationNewMachineListContractFactory implements Factory<MachineSearchContract.Model> {
  private final OrganizationNewMachineListModule module;

  /**
   * Read on every provideContract call and never stored by this factory, so instance reuse depends
   * entirely on this provider.
   */
  private final Provider<OrganizationNewMachineListModel> modelProvider;

  @Override
  public MachineSearchContract.Model get() {
    return provideContract();
  }

  public OrganizationNewMachineListContractFactory(OrganizationNewMachineListModule module,
      Provider<OrganizationNewMachineListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public MachineSearchContract.Model provideContract() {
    // The model is fetched before the module runs. A null outcome raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationNewMachineListContractFactory create(OrganizationNewMachineListModule module,
      Provider<OrganizationNewMachineListModel> modelProvider) {
    return new OrganizationNewMachineListContractFactory(module, modelProvider);
  }

  public static MachineSearchContract.Model proxyProvideContract(OrganizationNewMachineListModule instance,
      OrganizationNewMachineListModel model) {
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
