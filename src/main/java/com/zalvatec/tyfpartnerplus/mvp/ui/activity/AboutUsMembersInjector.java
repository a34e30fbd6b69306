/*
 * Supplies an AboutUsActivity with its presenter when Dagger injects it. The presenter provider is
 * kept from construction, and each injectMembers call takes a presenter from it and passes it to
 * the shared base-activity injector.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.AboutUsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsMembersInjector implements MembersInjector<AboutUsActivity> {
    private final Provider<AboutUsPresenter> presenterProvider;

    public AboutUsMembersInjector(Provider<AboutUsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AboutUsActivity> create(Provider<AboutUsPresenter> presenterProvider) {
        return new AboutUsMembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(AboutUsActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(AboutUsActivity instance) {
        // The presenter is set through the base activity's injector, not assigned here, and
        // nothing else is injected.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
