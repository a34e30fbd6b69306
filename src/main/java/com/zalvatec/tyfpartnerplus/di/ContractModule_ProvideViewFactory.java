/*
 * Dagger provider for GiftPackageContract.View backed by one ActivitysGiftPackageDetailsModule.
 * get() defers to provideView(), which null-checks the module's answer. The static create and
 * proxyProvideView give the same result with or without a factory instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.GiftPackageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GiftPackageContract.View by asking the given ActivitysGiftPackageDetailsModule for its
 * view. Nothing is cached here, so every get() reaches the module again.
 */
public final class ContractModule_ProvideViewFactory implements Factory<GiftPackageContract.View> {
    private final ActivitysGiftPackageDetailsModule module;

    @Override // javax.inject.Provider
    public GiftPackageContract.View get() {
        return provideView();
    }

    public ContractModule_ProvideViewFactory(ActivitysGiftPackageDetailsModule giftPackageDetailsModule) {
        this.module = giftPackageDetailsModule;
    }

    /**
     * checkNotNull throws NullPointerException with this message when the module yields null, so a
     * missing view fails at injection.
     */
    public GiftPackageContract.View provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContractModule_ProvideViewFactory create(ActivitysGiftPackageDetailsModule giftPackageDetailsModule) {
        return new ContractModule_ProvideViewFactory(giftPackageDetailsModule);
    }

    /**
     * Static twin of provideView for a caller that holds only the module.
     */
    public static GiftPackageContract.View proxyProvideView(ActivitysGiftPackageDetailsModule giftPackageDetailsModule) {
        return Preconditions.checkNotNull(giftPackageDetailsModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
