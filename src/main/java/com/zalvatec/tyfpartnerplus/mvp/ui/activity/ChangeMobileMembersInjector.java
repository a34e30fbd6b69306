/*
 * Injects the presenter into a ChangeMobileActivity. create or the constructor captures the
 * presenter provider, and injectMembers resolves it and passes the result to the base-activity
 * injector.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeMobilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMobileMembersInjector implements MembersInjector<ChangeMobileActivity> {
    private final Provider<ChangeMobilePresenter> presenterProvider;

    public ChangeMobileMembersInjector(Provider<ChangeMobilePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Same as calling the constructor, but the return type exposes only the MembersInjector
     * interface.
     */
    public static MembersInjector<ChangeMobileActivity> create(Provider<ChangeMobilePresenter> presenterProvider) {
        return new ChangeMobileMembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(ChangeMobileActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(ChangeMobileActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
