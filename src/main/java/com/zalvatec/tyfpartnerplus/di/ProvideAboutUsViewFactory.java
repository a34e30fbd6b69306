/*
 * Returns MachineBindContract.View values taken from an AlreadyIssuedModule, through get(),
 * provideView() or the static proxyProvideView, with a null check on each path.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MachineBindContract.View from an AlreadyIssuedModule. Nothing is cached here, so every
 * get() calls the module again.
 */
public final class ProvideAboutUsViewFactory implements Factory<MachineBindContract.View> {
  /**
   * Required by every call; a null module makes provideView() throw NullPointerException.
   */
  private final AlreadyIssuedModule module;

  public ProvideAboutUsViewFactory(AlreadyIssuedModule module) {
    this.module = module;
  }

  @Override
  public MachineBindContract.View get() {
    return provideView();
  }

  public MachineBindContract.View provideView() {
    // Whatever AlreadyIssuedModule.provideView() yields is passed through unchanged unless it is
    // null, which raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAboutUsViewFactory create(AlreadyIssuedModule module) {
    return new ProvideAboutUsViewFactory(module);
  }

  public static MachineBindContract.View proxyProvideView(AlreadyIssuedModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
