/*
 * Supplies the login view to Dagger by asking LoginModule for it on each get() and rejecting a
 * null answer. The static proxyProvideView does the same check for a module the caller passes in.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginContract.LoginView> {
    private final LoginModule module;

    public LoginViewFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public LoginContract.LoginView get() {
        return provideView();
    }

    public LoginContract.LoginView provideView() {
        // Nothing is cached here: repeated calls return whatever reference the module stores, and
        // a null reference throws NullPointerException.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginViewFactory create(LoginModule module) {
        return new LoginViewFactory(module);
    }

    public static LoginContract.LoginView proxyProvideView(LoginModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
