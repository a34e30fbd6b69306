/*
 * Makes the module's provideView a Dagger Factory for RecordContract.View; get, provideView and
 * the static proxyProvideView all end in the same null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationMachineChangeModule_ProvideViewFactory implements Factory<RecordContract.View> {
    /**
     * Every view returned comes from this module at call time.
     */
    private final OrganizationMachineChangeModule module;

    public OrganizationMachineChangeModule_ProvideViewFactory(OrganizationMachineChangeModule module) {
        this.module = module;
    }

    @Override
    public RecordContract.View get() {
        return provideView();
    }

    public RecordContract.View provideView() {
        RecordContract.View view = module.provideView();
        // When the module holds a null view, this throws NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; returns a new factory on each call.
     */
    public static OrganizationMachineChangeModule_ProvideViewFactory create(OrganizationMachineChangeModule module) {
        return new OrganizationMachineChangeModule_ProvideViewFactory(module);
    }

    public static RecordContract.View proxyProvideView(OrganizationMachineChangeModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
