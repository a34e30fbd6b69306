/*
 * Supplies ApplicationView by asking MachineRateSetModule for it on each get() and throwing
 * NullPointerException with the given message if the module returns null. proxyProvideView runs
 * the same check without a factory instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ApplicationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineRateSetViewFactory implements Factory<ApplicationContract.ApplicationView> {
    private final MachineRateSetModule module;

    public MachineRateSetViewFactory(MachineRateSetModule module) {
        this.module = module;
    }

    @Override
    public ApplicationContract.ApplicationView get() {
        return provideView();
    }

    public ApplicationContract.ApplicationView provideView() {
        // The module field is set once in the constructor, so every call reads the same module and
        // therefore the same stored view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineRateSetViewFactory create(MachineRateSetModule module) {
        return new MachineRateSetViewFactory(module);
    }

    public static ApplicationContract.ApplicationView proxyProvideView(MachineRateSetModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
