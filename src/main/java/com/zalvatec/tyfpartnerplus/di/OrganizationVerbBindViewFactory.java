package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MachineListContract.View2 held by OrganizationVerbBindModule. Nothing is cached
 * between get() calls.
 */
public final class OrganizationVerbBindViewFactory implements Factory<MachineListContract.View2> {
  private final OrganizationVerbBindModule module;

  @Override
  public MachineListContract.View2 get() {
    return provideView();
  }

  public OrganizationVerbBindViewFactory(OrganizationVerbBindModule module) {
    this.module = module;
  }

  public MachineListContract.View2 provideView() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationVerbBindViewFactory create(OrganizationVerbBindModule module) {
    return new OrganizationVerbBindViewFactory(module);
  }

  public static MachineListContract.View2 proxyProvideView(OrganizationVerbBindModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
