/*
 * Exposes MachineTypeModule.provideView as a Factory; both get() and the static proxy return the
 * module's view or throw NullPointerException when it is null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineTypeViewFactory implements Factory<MachineTypeContract.MachineTypeView> {
  /**
   * The module is the only state, and the view it holds never changes, so repeated get() calls
   * yield one reference.
   */
  private final MachineTypeModule module;

  public MachineTypeViewFactory(MachineTypeModule module) {
    this.module = module;
  }

  @Override
  public MachineTypeContract.MachineTypeView get() {
    return provideView();
  }

  public MachineTypeContract.MachineTypeView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, provided as a static entry point.
   */
  public static MachineTypeViewFactory create(MachineTypeModule module) {
    return new MachineTypeViewFactory(module);
  }

  public static MachineTypeContract.MachineTypeView proxyProvideView(MachineTypeModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
