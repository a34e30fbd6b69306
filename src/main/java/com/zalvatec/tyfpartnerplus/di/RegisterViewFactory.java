package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.LoginContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the LoginContract2.View2 stored in RegisterModule. Nothing is copied or cached here.
 */
public final class RegisterViewFactory implements Factory<LoginContract2.View2> {

    private final RegisterModule module ;


    @Override
    public LoginContract2.View2 get() {
        return provideView();
    }

    public RegisterViewFactory(RegisterModule module) {
        this.module = module;
    }

    public LoginContract2.View2 provideView() {
        // A module built with a null view fails here with NullPointerException rather than at
        // construction.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterViewFactory create(RegisterModule module) {
        return new RegisterViewFactory(module);
    }

    public static LoginContract2.View2 proxyProvideView(RegisterModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
