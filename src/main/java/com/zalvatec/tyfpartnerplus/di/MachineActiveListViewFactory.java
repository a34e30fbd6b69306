/*
 * Supplies MyMachineView to Dagger by calling MachineActiveListModule.provideView() on each get()
 * and failing fast on null. proxyProvideView applies the same check to a module the caller passes.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineActiveListViewFactory implements Factory<MyMachineContract.MyMachineView> {
    /**
     * The factory stores only the module; it reads the view from the module at each request rather
     * than copying it at construction.
     */
    private final MachineActiveListModule module;

    public MachineActiveListViewFactory(MachineActiveListModule module) {
        this.module = module;
    }

    @Override
    public MyMachineContract.MyMachineView get() {
        return provideView();
    }

    public MyMachineContract.MyMachineView provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineActiveListViewFactory create(MachineActiveListModule module) {
        return new MachineActiveListViewFactory(module);
    }

    public static MyMachineContract.MyMachineView proxyProvideView(MachineActiveListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
