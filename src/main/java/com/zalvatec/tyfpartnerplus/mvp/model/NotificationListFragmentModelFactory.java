package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates one NotificationListFragmentModel per get() call from the three stored providers.
 */
public final class NotificationListFragmentModelFactory
        implements Factory<NotificationListFragmentModel> {
    private final Provider<IRepositoryManager> appManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public NotificationListFragmentModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                                Provider<Gson> gsonProvider,
                                                Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public NotificationListFragmentModel get() {
        // Only the f instance goes through the constructor, so the gson and application fields are
        // still null while the constructor runs.
        NotificationListFragmentModel instance =
                new NotificationListFragmentModel(appManager.get());
        // The fields are assigned after construction, so no code inside the constructor can rely
        // on them.
        NotificationListFragmentModelMembersInjector.injectGson(instance, gson.get());
        NotificationListFragmentModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }

    public static NotificationListFragmentModelFactory create(
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new NotificationListFragmentModelFactory(
                appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips field injection, so the returned model has no gson or application until they are set
     * separately.
     */
    public static NotificationListFragmentModel newInstance(IRepositoryManager appManager) {
        return new NotificationListFragmentModel(appManager);
    }
}
