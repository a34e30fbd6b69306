/*
 * Builds DeductionSettingResultModel objects for Dagger in two steps. The constructor takes only
 * the repository manager. The Gson and Application values then reach the model through the static
 * setters of DeductionSettingResultModelMembersInjector. get performs both steps on a new instance
 * each call, while create just keeps the three providers without reading them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeductionSettingResultModelFactory implements Factory<DeductionSettingResultModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DeductionSettingResultModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static DeductionSettingResultModelFactory create(Provider<IRepositoryManager> managerProvider,
                                                            Provider<Gson> gsonProvider,
                                                            Provider<Application> applicationProvider) {
        return new DeductionSettingResultModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * This path writes neither the gson nor the application field, so a caller using it must run
     * the members injector or its static setters before the model relies on those fields.
     */
    public static DeductionSettingResultModel newInstance(IRepositoryManager manager) {
        return new DeductionSettingResultModel(manager);
    }

    @Override
    public DeductionSettingResultModel get() {
        // The instance must exist before the setters below can write into it; the two setters
        // touch separate fields, so their order between themselves does not matter.
        DeductionSettingResultModel instance = new DeductionSettingResultModel(managerProvider.get());
        DeductionSettingResultModelMembersInjector.injectGson(instance, gsonProvider.get());
        DeductionSettingResultModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
