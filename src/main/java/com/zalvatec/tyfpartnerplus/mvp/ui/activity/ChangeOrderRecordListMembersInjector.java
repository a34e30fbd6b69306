/*
 * Supplies ChangeOrderRecordListActivity with its presenter during Dagger injection. The presenter
 * provider is stored at construction. injectMembers forwards to injectActivity, which gets a
 * presenter from the provider and sets it through the base-activity injector; nothing else is
 * injected.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeOrderRecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeOrderRecordListMembersInjector implements MembersInjector<ChangeOrderRecordListActivity> {
    private final Provider<ChangeOrderRecordListPresenter> presenterProvider;

    public ChangeOrderRecordListMembersInjector(
            Provider<ChangeOrderRecordListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChangeOrderRecordListActivity> create(
            Provider<ChangeOrderRecordListPresenter> presenterProvider) {
        return new ChangeOrderRecordListMembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(ChangeOrderRecordListActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(ChangeOrderRecordListActivity instance) {
        // get() is called again on every injection, so re-injecting the same activity replaces its
        // presenter with whatever the provider then returns.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
