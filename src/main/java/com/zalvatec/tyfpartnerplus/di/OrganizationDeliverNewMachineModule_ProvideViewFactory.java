/*
 * Turns the module's provideView into a Dagger Factory for ExpressContract.View, null-checking the
 * result both on the instance path through get and on the static proxyProvideView path.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ExpressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationDeliverNewMachineModule_ProvideViewFactory implements Factory<ExpressContract.View> {
    /**
     * Queried on each get; the factory itself stores no view.
     */
    private final OrganizationDeliverNewMachineModule module;

    public OrganizationDeliverNewMachineModule_ProvideViewFactory(OrganizationDeliverNewMachineModule module) {
        this.module = module;
    }

    @Override
    public ExpressContract.View get() {
        return provideView();
    }

    public ExpressContract.View provideView() {
        ExpressContract.View view = module.provideView();
        // A null view stops here with NullPointerException and the given message, rather than
        // reaching the object being injected.
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationDeliverNewMachineModule_ProvideViewFactory create(OrganizationDeliverNewMachineModule module) {
        return new OrganizationDeliverNewMachineModule_ProvideViewFactory(module);
    }

    public static ExpressContract.View proxyProvideView(OrganizationDeliverNewMachineModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
