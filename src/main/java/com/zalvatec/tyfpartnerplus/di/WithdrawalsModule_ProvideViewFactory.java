/*
 * Returns the DrawcashContract view held by a WithdrawalsModule, via a factory fixed to one module
 * or a static method given any module. Both paths reject null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DrawcashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalsModule_ProvideViewFactory implements Factory {
    private final WithdrawalsModule module;

    public WithdrawalsModule_ProvideViewFactory(WithdrawalsModule module) {
        this.module = module;
    }

    @Override
    public DrawcashContract.View get() {
        return provide();
    }

    /**
     * A null view passed to the module constructor surfaces here as NullPointerException with the
     * message below.
     */
    public DrawcashContract.View provide() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WithdrawalsModule_ProvideViewFactory create(WithdrawalsModule module) {
        return new WithdrawalsModule_ProvideViewFactory(module);
    }

    /**
     * Applies the same check for a module given per call.
     */
    public static DrawcashContract.View proxyProvideView(WithdrawalsModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
