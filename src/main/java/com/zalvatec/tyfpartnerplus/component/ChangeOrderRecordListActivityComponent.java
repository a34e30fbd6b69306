/*
 * Declares the Dagger component that injects ChangeOrderRecordListActivity, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ChangeOrderRecordListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeOrderRecordListActivity;

import dagger.Component;

/**
 * ChangeOrderRecordListModule bindings marked ActivityScope are created once per component
 * instance and then reused.
 */
@ActivityScope
@Component(modules = ChangeOrderRecordListModule.class, dependencies = AppComponent.class)
public interface ChangeOrderRecordListActivityComponent {
    /**
     * Fills ChangeOrderRecordListActivity's injected fields from ChangeOrderRecordListModule
     * bindings and from dependency AppComponent.
     */
    void inject(ChangeOrderRecordListActivity activity);
}
