/*
 * Dagger factory for the RegisterActivityContract.View binding. get() calls provideView, create
 * wraps a RegisterModule, and proxyProvideView offers the same null-checked lookup without an
 * instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the RegisterActivityContract.View stored in RegisterModule. Nothing is copied or cached here.
 */
public final class RegisterViewFactory implements Factory<RegisterActivityContract.View> {

    /**
     * Fixed at construction, which ties each factory to one module.
     */
    private final RegisterModule module ;


    @Override
    public RegisterActivityContract.View get() {
        return provideView();
    }

    public RegisterViewFactory(RegisterModule module) {
        this.module = module;
    }

    public RegisterActivityContract.View provideView() {
        // checkNotNull throws a NullPointerException with this message if the module's view is
        // null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterViewFactory create(RegisterModule module) {
        return new RegisterViewFactory(module);
    }

    public static RegisterActivityContract.View proxyProvideView(RegisterModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
