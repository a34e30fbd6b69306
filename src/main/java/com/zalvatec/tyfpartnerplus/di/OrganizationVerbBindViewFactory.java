/*
 * Exposes OrganizationVerbBindModule's stored MachineListContract.View, with a null check on each
 * request.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MachineListContract.View held by OrganizationVerbBindModule. Nothing is cached
 * between get() calls.
 */
public final class OrganizationVerbBindViewFactory implements Factory<MachineListContract.View> {
  /**
   * Fixed at construction and reused for every request.
   */
  private final OrganizationVerbBindModule module;

  @Override
  public MachineListContract.View get() {
    return provideView();
  }

  public OrganizationVerbBindViewFactory(OrganizationVerbBindModule module) {
    this.module = module;
  }

  public MachineListContract.View provideView() {
    // If the module was built with a null view, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationVerbBindViewFactory create(OrganizationVerbBindModule module) {
    return new OrganizationVerbBindViewFactory(module);
  }

  public static MachineListContract.View proxyProvideView(OrganizationVerbBindModule instance) {
    // Static route for callers holding the module; it keeps the null check and creates no factory.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
