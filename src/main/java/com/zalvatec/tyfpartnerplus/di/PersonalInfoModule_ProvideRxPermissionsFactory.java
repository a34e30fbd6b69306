/*
 * Dagger factory for RxPermissions that defers to PersonalInfoModule.provideRxPermissions and
 * null-checks the result. With no caching here, each get() makes the module build a new
 * RxPermissions from the view's activity.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final PersonalInfoModule module;

    @Override
    public RxPermissions get() {
        return provideRxPermissions();
    }

    public PersonalInfoModule_ProvideRxPermissionsFactory(PersonalInfoModule personalInfoModule) {
        this.module = personalInfoModule;
    }

    public RxPermissions provideRxPermissions() {
        // Fails with NullPointerException if the module returns null; a null view fails earlier,
        // inside the module.
        return Preconditions.checkNotNull(this.module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PersonalInfoModule_ProvideRxPermissionsFactory create(PersonalInfoModule personalInfoModule) {
        return new PersonalInfoModule_ProvideRxPermissionsFactory(personalInfoModule);
    }

    /**
     * Static form that needs only the module.
     */
    public static RxPermissions proxyProvideRxPermissions(PersonalInfoModule personalInfoModule) {
        return Preconditions.checkNotNull(personalInfoModule.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
