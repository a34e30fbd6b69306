/*
 * Dagger factory for NoticeContract.Model. Each get() asks modelProvider for a
 * PartnerRateDetailModel, hands it to PartnerRateDetailModule.provideModel and null-checks the
 * result. No instance is kept here, so repeated get() calls repeat the whole chain.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.NoticeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerRateDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerRateDetailModule_ProvideModelFactory implements Factory<NoticeContract.Model> {
    private final PartnerRateDetailModule module;
    /**
     * Supplies the concrete model and is read anew on every provideModel call.
     */
    private final Provider<PartnerRateDetailModel> modelProvider;

    @Override
    public NoticeContract.Model get() {
        return provideModel();
    }

    public PartnerRateDetailModule_ProvideModelFactory(PartnerRateDetailModule partnerRateDetailModule, Provider<PartnerRateDetailModel> provider) {
        this.module = partnerRateDetailModule;
        this.modelProvider = provider;
    }

    public NoticeContract.Model provideModel() {
        // A null from the module raises NullPointerException with the message below instead of
        // returning null.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PartnerRateDetailModule_ProvideModelFactory create(PartnerRateDetailModule partnerRateDetailModule, Provider<PartnerRateDetailModel> provider) {
        return new PartnerRateDetailModule_ProvideModelFactory(partnerRateDetailModule, provider);
    }

    /**
     * For callers that already hold a model: it skips modelProvider and calls the module directly.
     */
    public static NoticeContract.Model proxyProvideModel(PartnerRateDetailModule partnerRateDetailModule, PartnerRateDetailModel partnerRateDetailModel) {
        return Preconditions.checkNotNull(partnerRateDetailModule.provideModel(partnerRateDetailModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
