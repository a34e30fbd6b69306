/*
 * Supplies the CommonContract.View stored in an OrganizationChangeBindOrderListModule. get()
 * forwards to provideView(), which reads the module's view and throws NullPointerException with a
 * fixed message if it is null; the static proxyProvideView() does the same for a module handed in
 * directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationChangeBindOrderListViewFactory implements Factory {
    private final OrganizationChangeBindOrderListModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public OrganizationChangeBindOrderListViewFactory(OrganizationChangeBindOrderListModule module) {
        this.module = module;
    }

    public CommonContract.View provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; a static entry point.
     */
    public static OrganizationChangeBindOrderListViewFactory create(OrganizationChangeBindOrderListModule module) {
        return new OrganizationChangeBindOrderListViewFactory(module);
    }

    public static CommonContract.View proxyProvideView(OrganizationChangeBindOrderListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
