/*
 * Supplies the login model contract to Dagger by pulling a concrete LoginModel from the provider,
 * passing it through LoginModule.provideModel and rejecting a null result. get() and
 * provideModel() follow that path, while the static proxyProvideModel runs the same module call on
 * a model the caller already holds.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.LoginContract;
import com.zalvatec.tyfpartnerplus.mvp.model.LoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides LoginModel by calling provider.get() on every request. This class does no caching, so
 * any reuse depends on the provider.
 */
public final class LoginModelFactory implements Factory<LoginContract.LoginModel> {
    private final LoginModule module;
    /**
     * Asked once per provideModel() call, and whatever instance it returns goes back out as the
     * contract type.
     */
    private final Provider<LoginModel> provider;

    public LoginModelFactory(LoginModule module, Provider<LoginModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public LoginContract.LoginModel get() {
        return provideModel();
    }

    public LoginContract.LoginModel provideModel() {
        // If the module hands back null, checkNotNull throws NullPointerException carrying this
        // message rather than passing null on.
        return Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginModelFactory create(LoginModule module, Provider<LoginModel> provider) {
        return new LoginModelFactory(module, provider);
    }

    public static LoginContract.LoginModel proxyProvideModel(LoginModule instance, LoginModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
