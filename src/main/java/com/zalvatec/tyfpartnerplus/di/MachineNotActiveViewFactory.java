/*
 * Supplies MachineOrderView by reading it from MachineNotActiveModule on each get() and throwing
 * NullPointerException if it is null. The static create() builds the factory, and
 * proxyProvideView() does a one-off lookup without one.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineNotActiveViewFactory implements Factory<MachineOrderContract.MachineOrderView> {
    private final MachineNotActiveModule module;

    public MachineNotActiveViewFactory(MachineNotActiveModule module) {
        this.module = module;
    }

    @Override
    public MachineOrderContract.MachineOrderView get() {
        return provideView();
    }

    public MachineOrderContract.MachineOrderView provideView() {
        // The module returns the view set in its constructor, so a module built with null fails
        // here rather than passing null on.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineNotActiveViewFactory create(MachineNotActiveModule module) {
        return new MachineNotActiveViewFactory(module);
    }

    public static MachineOrderContract.MachineOrderView proxyProvideView(MachineNotActiveModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
