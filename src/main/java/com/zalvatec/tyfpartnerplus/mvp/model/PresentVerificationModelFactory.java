/*
 * Builds PresentVerificationModel objects on demand. The constructor only keeps the three
 * providers. get() resolves the repository manager to construct the model, then resolves Gson and
 * Application and assigns them through PresentVerificationModelMembersInjector's static setters,
 * so the returned model is fully wired. newPresentVerificationModel() constructs a model without
 * those fields.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentVerificationModelFactory implements Factory<PresentVerificationModel> {

    private final Provider<IRepositoryManager> appManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;


    public PresentVerificationModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                       Provider<Gson> gsonProvider,
                                       Provider<Application> applicationProvider
    ) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public PresentVerificationModel get() {
        // Construction comes first because the two inject calls need an existing instance to write
        // to.
        PresentVerificationModel model = new PresentVerificationModel(appManager.get());
        PresentVerificationModelMembersInjector.injectGson(model, gson.get());
        // Application is resolved only here, once for each get() call.
        PresentVerificationModelMembersInjector.injectApplication(model, application.get());

        return model;
    }

    public static PresentVerificationModelFactory create(Provider<IRepositoryManager> appManagerProvider,
                                                     Provider<Gson> gsonProvider,
                                                     Provider<Application> applicationProvider) {
        return new PresentVerificationModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Does construction only. The caller is left to set gson and application.
     */
    public static PresentVerificationModel newPresentVerificationModel(IRepositoryManager appManager) {
        return new PresentVerificationModel(appManager);
    }
}
