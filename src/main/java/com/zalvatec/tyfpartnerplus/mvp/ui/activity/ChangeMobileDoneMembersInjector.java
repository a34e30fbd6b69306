/*
 * Completes a ChangeMobileDoneActivity by supplying its presenter. The provider is kept from
 * construction, and every injectMembers call fetches a presenter and assigns it through the shared
 * base-activity injector; no other member is set.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeMobileDonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMobileDoneMembersInjector implements MembersInjector<ChangeMobileDoneActivity> {
    private final Provider<ChangeMobileDonePresenter> presenterProvider;

    public ChangeMobileDoneMembersInjector(Provider<ChangeMobileDonePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChangeMobileDoneActivity> create(Provider<ChangeMobileDonePresenter> presenterProvider) {
        return new ChangeMobileDoneMembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(ChangeMobileDoneActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(ChangeMobileDoneActivity instance) {
        // The provider is asked at injection time, so the presenter's lifetime follows its binding
        // rather than this injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
