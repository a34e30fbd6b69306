/*
 * Supplies MachineListContract.Model: each get() pulls an OrganizationMachineVerbBindModel from
 * modelProvider, routes it through OrganizationVerbBindModule.provideContract, and rejects null.
 * proxyProvideContract applies the same step to a model passed in.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineVerbBindModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationVerbBindContractFactory implements Factory<MachineListContract.Model> {
  private final OrganizationVerbBindModule module;

  /**
   * Consulted on every call and never stored here, so reusing one model across calls is the
   * provider's decision.
   */
  private final Provider<OrganizationMachineVerbBindModel> modelProvider;

  @Override
  public MachineListContract.Model get() {
    return provideContract();
  }

  public OrganizationVerbBindContractFactory(OrganizationVerbBindModule module,
      Provider<OrganizationMachineVerbBindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public MachineListContract.Model provideContract() {
    // The provider runs first. A null from the module throws NullPointerException carrying this
    // message instead of returning.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationVerbBindContractFactory create(OrganizationVerbBindModule module,
      Provider<OrganizationMachineVerbBindModel> modelProvider) {
    return new OrganizationVerbBindContractFactory(module, modelProvider);
  }

  public static MachineListContract.Model proxyProvideContract(OrganizationVerbBindModule instance,
      OrganizationMachineVerbBindModel model) {
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
