/*
 * Dagger factory handing out the NoticeContract.View stored in a PartnerRateDetailModule. get(),
 * provideView() and the static proxyProvideView all end in the module's provideView plus a null
 * check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.NoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerRateDetailModule_ProvideViewFactory implements Factory<NoticeContract.View> {
    /**
     * The only state, fixed at construction.
     */
    private final PartnerRateDetailModule module;

    @Override
    public NoticeContract.View get() {
        return provideView();
    }

    public PartnerRateDetailModule_ProvideViewFactory(PartnerRateDetailModule partnerRateDetailModule) {
        this.module = partnerRateDetailModule;
    }

    /**
     * Throws NullPointerException if the module was built with a null view.
     */
    public NoticeContract.View provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PartnerRateDetailModule_ProvideViewFactory create(PartnerRateDetailModule partnerRateDetailModule) {
        return new PartnerRateDetailModule_ProvideViewFactory(partnerRateDetailModule);
    }

    /**
     * Works without a factory object; only the module is needed.
     */
    public static NoticeContract.View proxyProvideView(PartnerRateDetailModule partnerRateDetailModule) {
        return Preconditions.checkNotNull(partnerRateDetailModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
