/*
 * Declares the Dagger component that injects CumulativeIncomeActivity, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.model.CumulativeIncomeModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.CumulativeIncomeActivity;

import dagger.Component;

/**
 * CumulativeIncomeModule, imported from the mvp.model package, supplies the bindings; those marked
 * ActivityScope are created once per component instance.
 */
@ActivityScope
@Component(modules = CumulativeIncomeModule.class, dependencies = AppComponent.class)
public interface CumulativeIncomeComponent {
    /**
     * Fills CumulativeIncomeActivity's injected fields from CumulativeIncomeModule bindings and
     * from dependency AppComponent.
     */
    void inject(CumulativeIncomeActivity activity);
}
