/*
 * Fills the gson and application fields of a DeductionSettingResultModel that already exists.
 * injectMembers reads one value from each provider and passes it to the matching static setter.
 * DeductionSettingResultModelFactory.get calls those same setters directly on the model it has
 * just built, without going through the providers held here.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeductionSettingResultModelMembersInjector implements MembersInjector<DeductionSettingResultModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DeductionSettingResultModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<DeductionSettingResultModel> create(Provider<Gson> gsonProvider,
                                                                      Provider<Application> applicationProvider) {
        return new DeductionSettingResultModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(DeductionSettingResultModel instance) {
        // The providers are read on every call, so injecting the same model twice can replace both
        // fields with different objects.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Plain field assignment with no check: a null gson is stored as given, and the field must be
     * visible within this package for the write to compile.
     */
    public static void injectGson(DeductionSettingResultModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DeductionSettingResultModel instance, Application application) {
        instance.application = application;
    }
}
