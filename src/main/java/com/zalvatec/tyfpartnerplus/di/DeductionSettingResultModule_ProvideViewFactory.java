/*
 * Factory that supplies the DeductionSettingResultView held by a DeductionSettingResultModule:
 * get() goes through provideView() to the static proxyProvideView, which asks the module and
 * rejects a null result.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeductionSettingResultModule_ProvideViewFactory implements Factory<DeductionSettingResultContract.DeductionSettingResultView> {
    /**
     * Every get() asks this same module again, and the factory caches nothing of its own.
     */
    private final DeductionSettingResultModule module;

    @Override
    public DeductionSettingResultContract.DeductionSettingResultView get() {
        return provideView();
    }

    public DeductionSettingResultModule_ProvideViewFactory(DeductionSettingResultModule module) {
        this.module = module;
    }

    public DeductionSettingResultContract.DeductionSettingResultView provideView() {
        return proxyProvideView(this.module);
    }

    public static DeductionSettingResultModule_ProvideViewFactory create(DeductionSettingResultModule module) {
        return new DeductionSettingResultModule_ProvideViewFactory(module);
    }

    /**
     * Throws NullPointerException with the message below if the module's provideView returns null,
     * for example when the module was built with a null view.
     */
    public static DeductionSettingResultContract.DeductionSettingResultView proxyProvideView(DeductionSettingResultModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
