/*
 * Exposes the MachineSearchContract.View stored in OrganizationNewMachineListModule, refusing
 * null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MachineSearchContract.View held by OrganizationNewMachineListModule. Each get()
 * asks the module again and caches nothing.
 */
public final class OrganizationNewMachineListViewFactory implements Factory<MachineSearchContract.View> {
  /**
   * Fixed at construction. provideView is package-private on the module, so this factory must stay
   * in the same package.
   */
  private final OrganizationNewMachineListModule module;

  @Override
  public MachineSearchContract.View get() {
    return provideView();
  }

  public OrganizationNewMachineListViewFactory(OrganizationNewMachineListModule module) {
    this.module = module;
  }

  public MachineSearchContract.View provideView() {
    // If the module was constructed around a null view, this throws NullPointerException with the
    // message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationNewMachineListViewFactory create(OrganizationNewMachineListModule module) {
    return new OrganizationNewMachineListViewFactory(module);
  }

  public static MachineSearchContract.View proxyProvideView(OrganizationNewMachineListModule instance) {
    // Static path for code that already has the module; it skips the factory but keeps the null
    // check.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
