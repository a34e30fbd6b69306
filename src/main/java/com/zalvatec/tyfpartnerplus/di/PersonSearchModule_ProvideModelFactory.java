/*
 * Dagger factory for PersonSearchContract.Model. get() asks modelProvider for a PersonSearchModel,
 * routes it through PersonSearchModule.provideModel and throws on null. Nothing is kept between
 * calls, so each get() repeats the lookup.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PersonSearchContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PersonSearchModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonSearchModule_ProvideModelFactory implements Factory<PersonSearchContract.Model> {
    private final PersonSearchModule module;
    /**
     * Source of the concrete model, read on every provideModel call.
     */
    private final Provider<PersonSearchModel> modelProvider;

    @Override
    public PersonSearchContract.Model get() {
        return provideModel();
    }

    public PersonSearchModule_ProvideModelFactory(PersonSearchModule personSearchModule, Provider<PersonSearchModel> provider) {
        this.module = personSearchModule;
        this.modelProvider = provider;
    }

    public PersonSearchContract.Model provideModel() {
        // checkNotNull raises NullPointerException with the message below if the module returns
        // null.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the arguments only.
     */
    public static PersonSearchModule_ProvideModelFactory create(PersonSearchModule personSearchModule, Provider<PersonSearchModel> provider) {
        return new PersonSearchModule_ProvideModelFactory(personSearchModule, provider);
    }

    /**
     * Static path for a caller with a model in hand; modelProvider is skipped.
     */
    public static PersonSearchContract.Model proxyProvideModel(PersonSearchModule personSearchModule, PersonSearchModel personSearchModel) {
        return Preconditions.checkNotNull(personSearchModule.provideModel(personSearchModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
