/*
 * Supplies the WebContract view from a WebModule, through a factory fixed to one module or a
 * static method given any module, null-checking the result either way.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.WebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the WebContract view held by a WebModule on every call.
 */
public final class WebModule_ProvideViewFactory implements Factory {
    private final WebModule module;

    public WebModule_ProvideViewFactory(WebModule module) {
        this.module = module;
    }

    @Override
    public WebContract.View get() {
        return provide();
    }

    /**
     * A WebModule built with a null view makes this throw NullPointerException with the message
     * below.
     */
    public WebContract.View provide() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebModule_ProvideViewFactory create(WebModule module) {
        return new WebModule_ProvideViewFactory(module);
    }

    /**
     * Applies the same check without a factory object.
     */
    public static WebContract.View proxyProvideView(WebModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
