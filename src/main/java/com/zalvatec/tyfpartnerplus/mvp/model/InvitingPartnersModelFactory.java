/*
 * Builds InvitingPartnersModel objects for Dagger in two steps. The constructor receives only the
 * repository manager; InvitingPartnersModelMembersInjector's static setters then write the Gson
 * and Application values into the model's fields. create stores the three providers without
 * reading them, while get performs both steps on a new instance each call.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitingPartnersModelFactory implements Factory<InvitingPartnersModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public InvitingPartnersModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static InvitingPartnersModelFactory create(Provider<IRepositoryManager> managerProvider,
                                                      Provider<Gson> gsonProvider,
                                                      Provider<Application> applicationProvider) {
        return new InvitingPartnersModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs the constructor only; the gson and application fields are not written here, so a caller
     * must apply the members injector before the model relies on them.
     */
    public static InvitingPartnersModel newInstance(IRepositoryManager manager) {
        return new InvitingPartnersModel(manager);
    }

    @Override
    public InvitingPartnersModel get() {
        // Created first because the two setters below write into this instance; their own order
        // does not matter since they set different fields.
        InvitingPartnersModel instance = new InvitingPartnersModel(managerProvider.get());
        InvitingPartnersModelMembersInjector.injectGson(instance, gsonProvider.get());
        InvitingPartnersModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
