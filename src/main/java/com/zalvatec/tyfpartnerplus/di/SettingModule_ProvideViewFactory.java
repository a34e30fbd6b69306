/*
 * Lets a Dagger component obtain SettingActivityContract.View from a SettingModule; create wraps
 * the module, and get() delegates to the instance provideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SettingActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the SettingActivityContract.View stored in SettingModule; get() re-reads it every time with
 * no caching.
 */
public final class SettingModule_ProvideViewFactory implements Factory<SettingActivityContract.View> {
    private final SettingModule module;

    public SettingModule_ProvideViewFactory(SettingModule module) {
        this.module = module;
    }

    @Override
    public SettingActivityContract.View get() {
        return provideView();
    }

    public static SettingModule_ProvideViewFactory create(SettingModule module) {
        return new SettingModule_ProvideViewFactory(module);
    }

    /**
     * Static form for a caller holding the module directly; it runs the same null check as the
     * instance method.
     */
    public static SettingActivityContract.View provideView(SettingModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SettingActivityContract.View provideView() {
        // Throws NullPointerException with the quoted message if the module was built with a null
        // view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
