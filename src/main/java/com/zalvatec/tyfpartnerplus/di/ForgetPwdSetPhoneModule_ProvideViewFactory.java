/*
 * Factory for the ForgetPwdSetPhoneView: get() and provideView() both end in the static
 * proxyProvideView, which reads the module's view and refuses null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdSetPhoneModule_ProvideViewFactory implements Factory<ForgetPwdSetPhoneContract.ForgetPwdSetPhoneView> {
    /**
     * The only state here; each get() asks this module again rather than keeping its own copy of
     * the view.
     */
    private final ForgetPwdSetPhoneModule module;

    @Override
    public ForgetPwdSetPhoneContract.ForgetPwdSetPhoneView get() {
        return provideView();
    }

    public ForgetPwdSetPhoneModule_ProvideViewFactory(ForgetPwdSetPhoneModule module) {
        this.module = module;
    }

    public ForgetPwdSetPhoneContract.ForgetPwdSetPhoneView provideView() {
        return proxyProvideView(this.module);
    }

    public static ForgetPwdSetPhoneModule_ProvideViewFactory create(ForgetPwdSetPhoneModule module) {
        return new ForgetPwdSetPhoneModule_ProvideViewFactory(module);
    }

    /**
     * A null view, for example from a module built with null, throws NullPointerException here.
     */
    public static ForgetPwdSetPhoneContract.ForgetPwdSetPhoneView proxyProvideView(ForgetPwdSetPhoneModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
