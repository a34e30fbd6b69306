/*
 * Creates RateChangeLisstModel instances. The constructor stores three providers without reading
 * them. get() builds the model from the repository manager, then hands it, with a resolved Gson
 * and Application, to the setGson and setApplication helpers of
 * RateChangeLisstModelMembersInjector. newInstance() gives construction alone.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateChangeLisstModelFactory implements Factory<RateChangeLisstModel> {

    private final Provider<IRepositoryManager> appManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;



    public RateChangeLisstModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                       Provider<Gson> gsonProvider,
                                       Provider<Application> applicationProvider
                                      ) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public RateChangeLisstModel get() {
        // Construction must come first, because both helper calls below take this instance as
        // their target.
        RateChangeLisstModel rateChangeLisstModel= new RateChangeLisstModel(appManager.get());
        // Gson is resolved here, once per get() call, and passed to the helper together with the
        // new model.
        RateChangeLisstModelMembersInjector.setGson(rateChangeLisstModel, gson.get());
        RateChangeLisstModelMembersInjector.setApplication(rateChangeLisstModel, application.get());

        return rateChangeLisstModel;
    }

    public static RateChangeLisstModelFactory create(Provider<IRepositoryManager> appManagerProvider,
                                                     Provider<Gson> gsonProvider,
                                                     Provider<Application> applicationProvider) {
        return new RateChangeLisstModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Passes only the repository manager. This method itself makes no setGson or setApplication
     * call.
     */
    public static RateChangeLisstModel newInstance(IRepositoryManager appManager) {
        return new RateChangeLisstModel(appManager);
    }
}
