/*
 * Dagger factory for the WithdrawContract.View kept in a PresentVerificationModule. get(),
 * provideView() and the static proxyProvideView all read it through the module and reject null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentVerificationModule_ProvideViewFactory implements Factory<WithdrawContract.View> {
    /**
     * The only field, fixed at construction and read on every call.
     */
    private final PresentVerificationModule module;

    @Override
    public WithdrawContract.View get() {
        return provideView();
    }

    public PresentVerificationModule_ProvideViewFactory(PresentVerificationModule presentVerificationModule) {
        this.module = presentVerificationModule;
    }

    public WithdrawContract.View provideView() {
        // Throws NullPointerException if the module was built with a null view.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module only.
     */
    public static PresentVerificationModule_ProvideViewFactory create(PresentVerificationModule presentVerificationModule) {
        return new PresentVerificationModule_ProvideViewFactory(presentVerificationModule);
    }

    /**
     * Needs only the module, no factory instance.
     */
    public static WithdrawContract.View proxyProvideView(PresentVerificationModule presentVerificationModule) {
        return Preconditions.checkNotNull(presentVerificationModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
