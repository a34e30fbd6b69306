/*
 * Dagger factory for the RegisterContract.View binding of RegisterSettingPwdModule. get() forwards
 * to provideView, create wraps a module, and proxyProvideView does the lookup statically.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RegisterContract.View from the view stored in RegisterSettingPwdModule. Every call
 * yields that same object.
 */
public final class RegisterSettingPwdViewFactory implements Factory<RegisterContract.View> {

    /**
     * Final and set in the constructor, so the factory always reads one module.
     */
    private final RegisterSettingPwdModule module ;


    @Override
    public RegisterContract.View get() {
        return provideView();
    }

    public RegisterSettingPwdViewFactory(RegisterSettingPwdModule module) {
        this.module = module;
    }

    public RegisterContract.View provideView() {
        // A null view from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterSettingPwdViewFactory create(RegisterSettingPwdModule module) {
        return new RegisterSettingPwdViewFactory(module);
    }

    public static RegisterContract.View proxyProvideView(RegisterSettingPwdModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
