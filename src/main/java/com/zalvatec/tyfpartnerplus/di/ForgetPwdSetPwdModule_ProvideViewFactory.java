/*
 * Factory for the ForgetPwdSetPwdView: get() calls provideView(), which passes the stored module
 * to proxyProvideView to fetch and null-check the module's view.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdSetPwdModule_ProvideViewFactory implements Factory<ForgetPwdSetPwdContract.ForgetPwdSetPwdView> {
    private final ForgetPwdSetPwdModule module;

    @Override
    public ForgetPwdSetPwdContract.ForgetPwdSetPwdView get() {
        return provideView();
    }

    public ForgetPwdSetPwdModule_ProvideViewFactory(ForgetPwdSetPwdModule module) {
        this.module = module;
    }

    public ForgetPwdSetPwdContract.ForgetPwdSetPwdView provideView() {
        return proxyProvideView(this.module);
    }

    public static ForgetPwdSetPwdModule_ProvideViewFactory create(ForgetPwdSetPwdModule module) {
        return new ForgetPwdSetPwdModule_ProvideViewFactory(module);
    }

    /**
     * The module returns the view it was built with, so a module constructed with null makes this
     * throw NullPointerException instead of returning null.
     */
    public static ForgetPwdSetPwdContract.ForgetPwdSetPwdView proxyProvideView(ForgetPwdSetPwdModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
