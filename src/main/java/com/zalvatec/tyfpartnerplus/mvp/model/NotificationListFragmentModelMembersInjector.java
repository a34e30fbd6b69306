package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the gson and application fields on a NotificationListFragmentModel that already exists.
 * These fields must stay visible to this package for the assignments to compile.
 */
public final class NotificationListFragmentModelMembersInjector
        implements MembersInjector<NotificationListFragmentModel> {
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public NotificationListFragmentModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static MembersInjector<NotificationListFragmentModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NotificationListFragmentModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Asks each provider again on every call, so injecting the same instance twice overwrites both
     * fields.
     */
    @Override
    public void injectMembers(NotificationListFragmentModel instance) {
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());
    }

    /**
     * Plain assignment with no null check; passing null clears the field.
     */
    public static void injectGson(
            NotificationListFragmentModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(
            NotificationListFragmentModel instance, Application application) {
        instance.application = application;
    }
}
