/*
 * Dagger factory for the PersonSearchContract.View held by a PersonSearchModule. Every entry point
 * ends in the module's provideView and a null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PersonSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonSearchModule_ProvideViewFactory implements Factory<PersonSearchContract.View> {
    /**
     * Fixed at construction; this is the only state.
     */
    private final PersonSearchModule module;

    @Override
    public PersonSearchContract.View get() {
        return provideView();
    }

    public PersonSearchModule_ProvideViewFactory(PersonSearchModule personSearchModule) {
        this.module = personSearchModule;
    }

    public PersonSearchContract.View provideView() {
        // A module built with a null view makes this throw NullPointerException.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the module without asking it for anything yet.
     */
    public static PersonSearchModule_ProvideViewFactory create(PersonSearchModule personSearchModule) {
        return new PersonSearchModule_ProvideViewFactory(personSearchModule);
    }

    /**
     * Same result as provideView, needing only the module.
     */
    public static PersonSearchContract.View proxyProvideView(PersonSearchModule personSearchModule) {
        return Preconditions.checkNotNull(personSearchModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
