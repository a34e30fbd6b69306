/*
 * Supplies the FullBillContract.FullBillView held by a NotificationListFragmentModule. get()
 * forwards to provideView(), which reads the module's view and throws NullPointerException with a
 * fixed message if it is null; proxyProvideView() applies the same check to a module passed in
 * directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListFragmentViewFactory implements Factory {
    /**
     * No view is cached; each request goes to this module.
     */
    private final NotificationListFragmentModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public NotificationListFragmentViewFactory(NotificationListFragmentModule module) {
        this.module = module;
    }

    public FullBillContract.FullBillView provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NotificationListFragmentViewFactory create(NotificationListFragmentModule module) {
        return new NotificationListFragmentViewFactory(module);
    }

    public static FullBillContract.FullBillView proxyProvideView(NotificationListFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
