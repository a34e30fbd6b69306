/*
 * Lets a Dagger component obtain SystemNotificationContract.View from a SystemNotificationModule;
 * create wraps the module, and get() delegates to the instance provideView and its null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SystemNotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the SystemNotificationContract.View stored in SystemNotificationModule; get() re-reads the
 * module field every time, with no caching of its own.
 */
public final class SystemNotificationModule_ProvideViewFactory implements Factory<SystemNotificationContract.View> {
    private final SystemNotificationModule module;

    public SystemNotificationModule_ProvideViewFactory(SystemNotificationModule module) {
        this.module = module;
    }

    @Override
    public SystemNotificationContract.View get() {
        return provideView();
    }

    public static SystemNotificationModule_ProvideViewFactory create(SystemNotificationModule module) {
        return new SystemNotificationModule_ProvideViewFactory(module);
    }

    /**
     * Static form for a caller holding the module directly; it performs the same check as the
     * instance method.
     */
    public static SystemNotificationContract.View provideView(SystemNotificationModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SystemNotificationContract.View provideView() {
        // Throws NullPointerException with the quoted message if the module was constructed with a
        // null view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
