/*
 * Dagger factory for the FileUploadContract.View stored in a PersonalInfoModule. get(),
 * provideView() and proxyProvideView all read it through the module and reject null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.FileUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvideViewFactory implements Factory<FileUploadContract.View> {
    /**
     * The only state, fixed at construction.
     */
    private final PersonalInfoModule module;

    @Override
    public FileUploadContract.View get() {
        return provideView();
    }

    public PersonalInfoModule_ProvideViewFactory(PersonalInfoModule personalInfoModule) {
        this.module = personalInfoModule;
    }

    public FileUploadContract.View provideView() {
        // Throws NullPointerException when the module was built with a null view.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module without asking it for anything.
     */
    public static PersonalInfoModule_ProvideViewFactory create(PersonalInfoModule personalInfoModule) {
        return new PersonalInfoModule_ProvideViewFactory(personalInfoModule);
    }

    /**
     * Needs no factory instance, only the module.
     */
    public static FileUploadContract.View proxyProvideView(PersonalInfoModule personalInfoModule) {
        return Preconditions.checkNotNull(personalInfoModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
