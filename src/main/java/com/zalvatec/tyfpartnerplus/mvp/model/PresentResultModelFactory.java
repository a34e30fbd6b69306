/*
 * Creates PresentResultModel instances for the injection graph. get() builds the model from the
 * repository manager, then resolves Gson and Application and writes them into it through
 * PresentResultModelMembersInjector's static setters. create() wraps the constructor.
 * newPresentResultModel() constructs a model without the two injected fields.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentResultModelFactory implements Factory<PresentResultModel> {

    private final Provider<IRepositoryManager> appManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;


    public PresentResultModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                       Provider<Gson> gsonProvider,
                                       Provider<Application> applicationProvider
    ) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public PresentResultModel get() {
        // The instance has to exist before the setters below can write its fields, so construction
        // comes first.
        PresentResultModel model = new PresentResultModel(appManager.get());
        PresentResultModelMembersInjector.injectGson(model, gson.get());
        PresentResultModelMembersInjector.injectApplication(model, application.get());

        return model;
    }

    public static PresentResultModelFactory create(Provider<IRepositoryManager> appManagerProvider,
                                                     Provider<Gson> gsonProvider,
                                                     Provider<Application> applicationProvider) {
        return new PresentResultModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the repository manager is supplied. gson and application are not set by this method.
     */
    public static PresentResultModel newPresentResultModel(IRepositoryManager appManager) {
        return new PresentResultModel(appManager);
    }
}
