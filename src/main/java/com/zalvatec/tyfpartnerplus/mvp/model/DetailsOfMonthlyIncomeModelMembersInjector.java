/*
 * Sets the gson and application fields on a DetailsOfMonthlyIncomeModel after it has been built.
 * injectMembers pulls one value from each provider and delegates to the static setters.
 * DetailsOfMonthlyIncomeModelFactory.get calls those setters directly with values it has read from
 * its own providers.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsOfMonthlyIncomeModelMembersInjector implements MembersInjector<DetailsOfMonthlyIncomeModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DetailsOfMonthlyIncomeModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<DetailsOfMonthlyIncomeModel> create(Provider<Gson> gsonProvider,
                                                                      Provider<Application> applicationProvider) {
        return new DetailsOfMonthlyIncomeModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(DetailsOfMonthlyIncomeModel instance) {
        // Each call reads both providers again, so repeated injection on the same model may swap
        // in new objects.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writes the field directly without checking for null; this requires the field to be
     * accessible from this package.
     */
    public static void injectGson(DetailsOfMonthlyIncomeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DetailsOfMonthlyIncomeModel instance, Application application) {
        instance.application = application;
    }
}
