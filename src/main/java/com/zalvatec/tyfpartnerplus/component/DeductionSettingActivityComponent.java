/*
 * Declares the Dagger component that injects DeductionSettingActivity's fields.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.DeductionSettingModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeductionSettingActivity;

import dagger.Component;

/**
 * Building it needs an AppComponent instance, and bindings marked with activity scope are created
 * once per component instance.
 */
@ActivityScope
@Component(modules = DeductionSettingModule.class, dependencies = AppComponent.class)
public interface DeductionSettingActivityComponent {
    /**
     * Fills DeductionSettingActivity's injected fields from DeductionSettingModule bindings and
     * from dependency AppComponent.
     */
    void inject(DeductionSettingActivity activity);
}
