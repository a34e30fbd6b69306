/*
 * Declares the Dagger component that injects BindBankcardAct, used together with an AppComponent
 * it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.BindBankcardModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.BindBankcardAct;

import dagger.Component;

/**
 * BindBankcardModule bindings marked ActivityScope are created once per component instance and
 * then reused.
 */
@ActivityScope
@Component(modules = BindBankcardModule.class, dependencies = AppComponent.class)
public interface BindBankcardActComponent {
    /**
     * Fills BindBankcardAct's injected fields from BindBankcardModule bindings and from dependency
     * AppComponent.
     */
    void inject(BindBankcardAct activity);
}
