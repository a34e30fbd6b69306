/*
 * Forwards every request for ProfileEditContract.View to the module's provideView and lets no null
 * through, whether reached by get or by the static proxyProvideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ProfileEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationInOutRequestModule_ProvideViewFactory implements Factory<ProfileEditContract.View> {
    /**
     * Held for the factory's lifetime; the view inside it is read fresh on each call.
     */
    private final OrganizationInOutRequestModule module;

    public OrganizationInOutRequestModule_ProvideViewFactory(OrganizationInOutRequestModule module) {
        this.module = module;
    }

    @Override
    public ProfileEditContract.View get() {
        return provideView();
    }

    public ProfileEditContract.View provideView() {
        ProfileEditContract.View view = module.provideView();
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationInOutRequestModule_ProvideViewFactory create(OrganizationInOutRequestModule module) {
        return new OrganizationInOutRequestModule_ProvideViewFactory(module);
    }

    /**
     * Needs no factory object: it takes the module directly and applies the same null check as
     * provideView.
     */
    public static ProfileEditContract.View proxyProvideView(OrganizationInOutRequestModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
