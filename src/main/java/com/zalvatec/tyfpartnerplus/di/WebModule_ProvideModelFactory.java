/*
 * Gives Dagger two ways to obtain WebContract's model: a factory instance holding a WebModule and
 * a WebModel provider, and a static method that takes the module and a ready model. Both end in
 * WebModule.provideModel and a null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.WebContract;
import com.zalvatec.tyfpartnerplus.mvp.model.WebModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns a WebModel from the provider into the WebContract model. Each call asks the provider
 * again, since nothing is kept here.
 */
public final class WebModule_ProvideModelFactory implements Factory {
    private final WebModule module;

    private final Provider<WebModel> modelProvider;

    public WebModule_ProvideModelFactory(WebModule module, Provider<WebModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WebContract.Model get() {
        return provide();
    }

    /**
     * The provider runs first, then the module. Because provideModel only narrows the type, a null
     * from the provider is what checkNotNull turns into NullPointerException.
     */
    public WebContract.Model provide() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebModule_ProvideModelFactory create(WebModule module, Provider<WebModel> modelProvider) {
        return new WebModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Used without a provider or a factory instance.
     */
    public static WebContract.Model proxyProvideModel(WebModule instance, WebModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
