/*
 * Lets a Dagger component request SubmitFormContract.View from a SetPayPwdModule; get() goes
 * through the instance provideView and its null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SubmitFormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the SubmitFormContract.View stored in SetPayPwdModule; get() re-reads it every time
 * with no caching.
 */
public final class SetPayPwdModule_ProvideViewFactory implements Factory<SubmitFormContract.View> {
    private final SetPayPwdModule module;

    public SetPayPwdModule_ProvideViewFactory(SetPayPwdModule module) {
        this.module = module;
    }

    @Override
    public SubmitFormContract.View get() {
        return provideView();
    }

    public static SetPayPwdModule_ProvideViewFactory create(SetPayPwdModule module) {
        return new SetPayPwdModule_ProvideViewFactory(module);
    }

    /**
     * Static form for a caller that holds the module rather than the factory.
     */
    public static SubmitFormContract.View provideView(SetPayPwdModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SubmitFormContract.View provideView() {
        // A null view in the module throws NullPointerException here with the quoted message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
