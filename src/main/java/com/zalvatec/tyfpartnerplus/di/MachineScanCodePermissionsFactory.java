/*
 * Supplies RxPermissions by calling MachineScanCodeModule.provideRxPermissions() on each get() and
 * rejecting null. proxyProvideRxPermissions does the same for a module passed in.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineScanCodePermissionsFactory implements Factory<RxPermissions> {
    private final MachineScanCodeModule module;

    public MachineScanCodePermissionsFactory(MachineScanCodeModule module) {
        this.module = module;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions();
    }

    public RxPermissions provideRxPermissions() {
        // Because the module constructs a new RxPermissions per call, this factory returns a
        // distinct object on every get(), each tied to the activity the view reports at that time.
        return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineScanCodePermissionsFactory create(MachineScanCodeModule module) {
        return new MachineScanCodePermissionsFactory(module);
    }

    public static RxPermissions proxyProvideRxPermissions(MachineScanCodeModule instance) {
        return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
