/*
 * Exposes the NotificationContract.NotificationView stored in a NotificationListModule to Dagger.
 * Each get() or provideView() call reads the module and throws NullPointerException with a fixed
 * message when it holds null, and proxyProvideView() does the same for a module given directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.NotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListViewFactory implements Factory {
    private final NotificationListModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public NotificationListViewFactory(NotificationListModule module) {
        this.module = module;
    }

    public NotificationContract.NotificationView provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, offered as a static entry point.
     */
    public static NotificationListViewFactory create(NotificationListModule module) {
        return new NotificationListViewFactory(module);
    }

    public static NotificationContract.NotificationView proxyProvideView(NotificationListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
