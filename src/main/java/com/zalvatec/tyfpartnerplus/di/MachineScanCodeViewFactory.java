/*
 * Supplies PermissionView by reading MachineScanCodeModule.provideView() on each get() and
 * throwing NullPointerException if it is null. proxyProvideView performs the same lookup as one
 * static call.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PermissionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineScanCodeViewFactory implements Factory<PermissionContract.PermissionView> {
    private final MachineScanCodeModule module;

    public MachineScanCodeViewFactory(MachineScanCodeModule module) {
        this.module = module;
    }

    @Override
    public PermissionContract.PermissionView get() {
        return provideView();
    }

    public PermissionContract.PermissionView provideView() {
        // This is the same view the module uses for currentActivity(), so a module built with null
        // fails here with this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineScanCodeViewFactory create(MachineScanCodeModule module) {
        return new MachineScanCodeViewFactory(module);
    }

    public static PermissionContract.PermissionView proxyProvideView(MachineScanCodeModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
