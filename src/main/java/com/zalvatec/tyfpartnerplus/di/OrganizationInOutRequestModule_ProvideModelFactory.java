/*
 * Dagger Factory that yields ProfileEditContract.Model. The instance path, get through
 * provideModel, asks modelProvider for an OrganizationInOutRequestModel, passes it to
 * module.provideModel and null-checks the return. The static proxyProvideModel applies the module
 * call and the check to a model the caller passes.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ProfileEditContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationInOutRequestModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationInOutRequestModule_ProvideModelFactory implements Factory<ProfileEditContract.Model> {
    private final OrganizationInOutRequestModule module;

    /**
     * Asked for a model once per provideModel call.
     */
    private final Provider<OrganizationInOutRequestModel> modelProvider;

    public OrganizationInOutRequestModule_ProvideModelFactory(OrganizationInOutRequestModule module, Provider<OrganizationInOutRequestModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ProfileEditContract.Model get() {
        return provideModel();
    }

    public ProfileEditContract.Model provideModel() {
        ProfileEditContract.Model model = module.provideModel(modelProvider.get());
        // The module returns its argument unchanged, so a null here means modelProvider gave null,
        // and it ends with NullPointerException.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores its arguments; nothing is provided until get is called.
     */
    public static OrganizationInOutRequestModule_ProvideModelFactory create(OrganizationInOutRequestModule module, Provider<OrganizationInOutRequestModel> modelProvider) {
        return new OrganizationInOutRequestModule_ProvideModelFactory(module, modelProvider);
    }

    public static ProfileEditContract.Model proxyProvideModel(OrganizationInOutRequestModule instance, OrganizationInOutRequestModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
