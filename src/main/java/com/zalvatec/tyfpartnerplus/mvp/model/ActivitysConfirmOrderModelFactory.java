/*
 * Builds ActivitysConfirmOrderModel objects for Dagger from three providers: a repository manager,
 * a Gson instance and the Application. create only stores the providers and reads none of them.
 * Each get call builds a new model by passing all three values to the constructor, then sets the
 * gson and application fields again through ActivitysConfirmOrderModelMembersInjector. newInstance
 * runs only the constructor step and skips the field step.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitysConfirmOrderModelFactory implements Factory<ActivitysConfirmOrderModel> {
    /**
     * Read only inside get, once for each model built.
     */
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ActivitysConfirmOrderModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ActivitysConfirmOrderModelFactory create(Provider<IRepositoryManager> managerProvider,
                                                           Provider<Gson> gsonProvider,
                                                           Provider<Application> applicationProvider) {
        return new ActivitysConfirmOrderModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static ActivitysConfirmOrderModel newInstance(IRepositoryManager manager, Gson gson, Application application) {
        return new ActivitysConfirmOrderModel(manager, gson, application);
    }

    @Override
    public ActivitysConfirmOrderModel get() {
        // The Gson and Application providers are read here and read again on the next two lines,
        // so a provider that hands out new objects yields two distinct values per get call.
        ActivitysConfirmOrderModel instance = new ActivitysConfirmOrderModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
        // Field injection runs after the constructor returns, so the gson and application fields
        // end up holding the values from the second round of provider reads.
        ActivitysConfirmOrderModelMembersInjector.injectGson(instance, gsonProvider.get());
        ActivitysConfirmOrderModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
