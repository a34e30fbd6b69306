/*
 * Lets a Dagger component obtain WithdrawRecordContract.View from a SchemeInfoModule; create
 * builds the factory, and get() delegates to the instance provideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the WithdrawRecordContract.View held by SchemeInfoModule, re-reading the module field
 * on every get() with no caching.
 */
public final class SchemeInfoModule_ProvideViewFactory implements Factory<WithdrawRecordContract.View> {
    private final SchemeInfoModule module;

    public SchemeInfoModule_ProvideViewFactory(SchemeInfoModule module) {
        this.module = module;
    }

    @Override
    public WithdrawRecordContract.View get() {
        return provideView();
    }

    public static SchemeInfoModule_ProvideViewFactory create(SchemeInfoModule module) {
        return new SchemeInfoModule_ProvideViewFactory(module);
    }

    /**
     * Static form for a caller holding the module directly; it does the same null check as the
     * instance method.
     */
    public static WithdrawRecordContract.View provideView(SchemeInfoModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public WithdrawRecordContract.View provideView() {
        // A null view stored in the module throws NullPointerException here with the quoted
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
