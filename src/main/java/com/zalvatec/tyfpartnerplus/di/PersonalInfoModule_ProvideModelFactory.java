/*
 * Dagger factory for FileUploadContract.Model. get() fetches a PersonalInfoModel from
 * modelProvider, passes it through PersonalInfoModule.provideModel and rejects a null result. It
 * keeps no produced instance, so each get() repeats both steps.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.FileUploadContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PersonalInfoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvideModelFactory implements Factory<FileUploadContract.Model> {
    private final PersonalInfoModule module;
    /**
     * Supplies the concrete model and is read once per provideModel call.
     */
    private final Provider<PersonalInfoModel> modelProvider;

    @Override
    public FileUploadContract.Model get() {
        return provideModel();
    }

    public PersonalInfoModule_ProvideModelFactory(PersonalInfoModule personalInfoModule, Provider<PersonalInfoModel> provider) {
        this.module = personalInfoModule;
        this.modelProvider = provider;
    }

    public FileUploadContract.Model provideModel() {
        // A null from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the arguments; nothing is called yet.
     */
    public static PersonalInfoModule_ProvideModelFactory create(PersonalInfoModule personalInfoModule, Provider<PersonalInfoModel> provider) {
        return new PersonalInfoModule_ProvideModelFactory(personalInfoModule, provider);
    }

    /**
     * For callers already holding a model; modelProvider is not used.
     */
    public static FileUploadContract.Model proxyProvideModel(PersonalInfoModule personalInfoModule, PersonalInfoModel personalInfoModel) {
        return Preconditions.checkNotNull(personalInfoModule.provideModel(personalInfoModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
