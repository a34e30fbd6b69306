/*
 * Declares the Dagger component that injects ChangeBankActivity, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ChangeBankModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBankActivity;

import dagger.Component;

/**
 * ChangeBankModule bindings marked ActivityScope are created once per component instance and then
 * reused.
 */
@ActivityScope
@Component(modules = ChangeBankModule.class, dependencies = AppComponent.class)
public interface ChangeBankActivityComponent {
    /**
     * Fills ChangeBankActivity's injected fields from ChangeBankModule bindings and from dependency
     * AppComponent.
     */
    void inject(ChangeBankActivity activity);
}
