package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() yields a separate OrganizationMachinePurchaseOrderListModel. f, Gson and Application
 * all go through its constructor, and no field injection follows afterwards.
 */
public final class OrganizationMachinePurchaseOrderListModelFactory
        implements Factory<OrganizationMachinePurchaseOrderListModel> {
    private final Provider<IRepositoryManager> appManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    /**
     * Only the providers are kept here; their values are fetched anew each time get() is called.
     */
    public OrganizationMachinePurchaseOrderListModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                                            Provider<Gson> gsonProvider,
                                                            Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public OrganizationMachinePurchaseOrderListModel get() {
        // The arguments must stay in the order the model constructor declares: IRepositoryManager, Gson,
        // Application.
        return new OrganizationMachinePurchaseOrderListModel(
                appManager.get(), gson.get(), application.get());
    }

    public static OrganizationMachinePurchaseOrderListModelFactory create(
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrganizationMachinePurchaseOrderListModelFactory(
                appManagerProvider, gsonProvider, applicationProvider);
    }
}
