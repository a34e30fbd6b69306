/*
 * Declares the Dagger component that injects IdentifyIdCardTwoActivity's fields.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.IdentifyIdCardModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyIdCardTwoActivity;

import dagger.Component;

/**
 * Building it needs an AppComponent instance, and bindings marked with activity scope are created
 * once per component instance.
 */
@ActivityScope
@Component(modules = IdentifyIdCardModule.class, dependencies = AppComponent.class)
public interface IdentifyIdCardTwoActivityComponent {
    /**
     * Fills IdentifyIdCardTwoActivity's injected fields from IdentifyIdCardModule bindings and
     * from dependency AppComponent.
     */
    void inject(IdentifyIdCardTwoActivity activity);
}
