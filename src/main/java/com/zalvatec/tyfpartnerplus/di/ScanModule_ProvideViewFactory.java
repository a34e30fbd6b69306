/*
 * Supplies the SecurityContract.View held in ScanModule to Dagger; get() delegates to the instance
 * provideView, which re-reads the module on each call and checks for null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SecurityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanModule_ProvideViewFactory implements Factory<SecurityContract.View> {
    private final ScanModule module;

    public ScanModule_ProvideViewFactory(ScanModule module) {
        this.module = module;
    }

    @Override
    public SecurityContract.View get() {
        return provideView();
    }

    public static ScanModule_ProvideViewFactory create(ScanModule module) {
        return new ScanModule_ProvideViewFactory(module);
    }

    public static SecurityContract.View provideView(ScanModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SecurityContract.View provideView() {
        // Throws NullPointerException with the quoted message if ScanModule was constructed with a
        // null view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
