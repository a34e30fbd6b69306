/*
 * Supplies BlankView by asking MachineScanResultModule for it on each get() and rejecting a null
 * result. proxyProvideView does the same on a module the caller hands in.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.BlankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineScanResultViewFactory implements Factory<BlankContract.BlankView> {
    private final MachineScanResultModule module;

    public MachineScanResultViewFactory(MachineScanResultModule module) {
        this.module = module;
    }

    @Override
    public BlankContract.BlankView get() {
        return provideView();
    }

    public BlankContract.BlankView provideView() {
        // The module returns the constructor's view unchanged, so a module created with null
        // throws NullPointerException here with this message instead of handing null on.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineScanResultViewFactory create(MachineScanResultModule module) {
        return new MachineScanResultViewFactory(module);
    }

    public static BlankContract.BlankView proxyProvideView(MachineScanResultModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
