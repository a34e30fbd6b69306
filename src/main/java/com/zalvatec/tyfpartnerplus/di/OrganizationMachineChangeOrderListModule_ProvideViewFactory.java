/*
 * Serves PartnerOrderContract.View to Dagger by calling the module's provideView and null-checking
 * the result, both from get and from the static proxyProvideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationMachineChangeOrderListModule_ProvideViewFactory implements Factory<PartnerOrderContract.View> {
    /**
     * The factory's single dependency; no view is copied out of it at construction.
     */
    private final OrganizationMachineChangeOrderListModule module;

    public OrganizationMachineChangeOrderListModule_ProvideViewFactory(OrganizationMachineChangeOrderListModule module) {
        this.module = module;
    }

    @Override
    public PartnerOrderContract.View get() {
        return provideView();
    }

    public PartnerOrderContract.View provideView() {
        PartnerOrderContract.View view = module.provideView();
        // A module constructed with a null view makes this throw NullPointerException, so the
        // failure shows at provision rather than later in the view's users.
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationMachineChangeOrderListModule_ProvideViewFactory create(OrganizationMachineChangeOrderListModule module) {
        return new OrganizationMachineChangeOrderListModule_ProvideViewFactory(module);
    }

    public static PartnerOrderContract.View proxyProvideView(OrganizationMachineChangeOrderListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
