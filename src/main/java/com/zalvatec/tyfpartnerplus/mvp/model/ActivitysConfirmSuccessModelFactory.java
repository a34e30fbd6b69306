package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ActivitysConfirmSuccessModel on every get() call; nothing here keeps or reuses an
 * earlier instance.
 */
public final class ActivitysConfirmSuccessModelFactory implements Factory<ActivitysConfirmSuccessModel> {
    private final Provider<IRepositoryManager> appManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public ActivitysConfirmSuccessModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                               Provider<Gson> gsonProvider,
                                               Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public ActivitysConfirmSuccessModel get() {
        // Gson and Application reach the model twice: once through the constructor and again
        // through the field setters below.
        ActivitysConfirmSuccessModel instance =
                new ActivitysConfirmSuccessModel(appManager.get(), gson.get(), application.get());
        // The field setters run after the constructor returns, so the fields end up holding
        // whatever the providers return on this second call.
        ActivitysConfirmSuccessModelMembersInjector.injectGson(instance, gson.get());
        ActivitysConfirmSuccessModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }

    public static ActivitysConfirmSuccessModelFactory create(
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ActivitysConfirmSuccessModelFactory(
                appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs the constructor only and sets no fields.
     */
    public static ActivitysConfirmSuccessModel newInstance(
            IRepositoryManager appManager, Gson gson, Application application) {
        return new ActivitysConfirmSuccessModel(appManager, gson, application);
    }
}
