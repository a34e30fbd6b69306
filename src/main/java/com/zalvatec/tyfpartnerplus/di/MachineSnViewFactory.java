/*
 * Returns the view held by MachineSnModule, throwing NullPointerException if the module was built
 * with a null view; create and the constructor are interchangeable ways to get an instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineDetailContract.MyMachineDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineSnViewFactory implements Factory<MyMachineDetailView> {
  private final MachineSnModule module;

  public MachineSnViewFactory(MachineSnModule module) {
    this.module = module;
  }

  @Override
  public MyMachineDetailView get() {
    return provideView();
  }

  /**
   * Reads the module on every call, so it returns the same reference the module was constructed
   * with.
   */
  public MyMachineDetailView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MachineSnViewFactory create(MachineSnModule module) {
    return new MachineSnViewFactory(module);
  }

  /**
   * Static form for callers that hold the module directly, with the same null check and no factory
   * instance needed.
   */
  public static MyMachineDetailView proxyProvideView(MachineSnModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
