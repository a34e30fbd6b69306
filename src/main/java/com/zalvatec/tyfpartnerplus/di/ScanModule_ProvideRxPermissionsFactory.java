/*
 * Wraps ScanModule.provideRxPermissions() as a Dagger Factory; each get() asks the module again
 * and nothing is cached here.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final ScanModule module;

    public ScanModule_ProvideRxPermissionsFactory(ScanModule module) {
        this.module = module;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions();
    }

    public static ScanModule_ProvideRxPermissionsFactory create(ScanModule module) {
        return new ScanModule_ProvideRxPermissionsFactory(module);
    }

    public static RxPermissions provideRxPermissions(ScanModule module) {
        return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public RxPermissions provideRxPermissions() {
        // Each call builds a new RxPermissions through the module, reading the view's current
        // activity at that moment; a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
