/*
 * Factory for OrganizationOrderContract.View that forwards to the module's provideView and
 * null-checks the answer, whether reached through get and provideView or through the static
 * proxyProvideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationInOutOrderListModule_ProvideViewFactory implements Factory<OrganizationOrderContract.View> {
    /**
     * The only reference the factory holds; the view is fetched from it on each request.
     */
    private final OrganizationInOutOrderListModule module;

    public OrganizationInOutOrderListModule_ProvideViewFactory(OrganizationInOutOrderListModule module) {
        this.module = module;
    }

    @Override
    public OrganizationOrderContract.View get() {
        return provideView();
    }

    public OrganizationOrderContract.View provideView() {
        OrganizationOrderContract.View view = module.provideView();
        // Throws NullPointerException with this message if the module was built with a null view.
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationInOutOrderListModule_ProvideViewFactory create(OrganizationInOutOrderListModule module) {
        return new OrganizationInOutOrderListModule_ProvideViewFactory(module);
    }

    public static OrganizationOrderContract.View proxyProvideView(OrganizationInOutOrderListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
