/*
 * Supplies the InputContract.InputView held by an ActivitysConfirmSuccessModule to Dagger. get()
 * and provideView() both ask the module for its view and reject a null result.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.InputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitysConfirmSuccessViewFactory implements Factory {
    /**
     * Module whose provideView() is consulted on every call; the factory stores no view of its
     * own.
     */
    private final ActivitysConfirmSuccessModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public ActivitysConfirmSuccessViewFactory(ActivitysConfirmSuccessModule module) {
        this.module = module;
    }

    public InputContract.InputView provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivitysConfirmSuccessViewFactory create(ActivitysConfirmSuccessModule module) {
        return new ActivitysConfirmSuccessViewFactory(module);
    }

    /**
     * Static path that needs no factory instance; it applies the same null check to the given
     * module's view.
     */
    public static InputContract.InputView proxyProvideView(ActivitysConfirmSuccessModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
