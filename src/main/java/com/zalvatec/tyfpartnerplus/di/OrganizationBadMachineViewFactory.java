/*
 * Supplies the PageListContract.View stored in an OrganizationBadMachineModule to Dagger. get()
 * forwards to provideView(), which reads the module's view and throws NullPointerException with a
 * fixed message if it is null; proxyProvideView() does the same for a module passed in.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationBadMachineViewFactory implements Factory {
    /**
     * The only state; no view is cached here.
     */
    private final OrganizationBadMachineModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public OrganizationBadMachineViewFactory(OrganizationBadMachineModule module) {
        this.module = module;
    }

    public PageListContract.View provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationBadMachineViewFactory create(OrganizationBadMachineModule module) {
        return new OrganizationBadMachineViewFactory(module);
    }

    public static PageListContract.View proxyProvideView(OrganizationBadMachineModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
