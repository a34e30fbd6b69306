/*
 * Supplies AddressBankView by calling ActivitysConfirmOrderModule.provideView() on each get() and
 * throwing NullPointerException if it returns null. proxyProvideView runs the same lookup and
 * check on a module the caller passes.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.AddressBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<AddressBankContract.AddressBankView> {
    /**
     * This is the factory's only state: the view is read from this module per request rather than
     * stored in the factory.
     */
    private final ActivitysConfirmOrderModule module;

    public ViewFactory(ActivitysConfirmOrderModule module) {
        this.module = module;
    }

    @Override
    public AddressBankContract.AddressBankView get() {
        return provideView();
    }

    public AddressBankContract.AddressBankView provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ViewFactory create(ActivitysConfirmOrderModule module) {
        return new ViewFactory(module);
    }

    public static AddressBankContract.AddressBankView proxyProvideView(ActivitysConfirmOrderModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
