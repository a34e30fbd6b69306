/*
 * Declares the Dagger component that injects ForgetPwdSetPwdActivity's fields.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ForgetPwdSetPwdModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ForgetPwdSetPwdActivity;

import dagger.Component;

/**
 * Building it needs an AppComponent instance, and bindings marked with activity scope are created
 * once per component instance.
 */
@ActivityScope
@Component(modules = ForgetPwdSetPwdModule.class, dependencies = AppComponent.class)
public interface ForgetPwdSetPwdActivityComponent {
    /**
     * Fills ForgetPwdSetPwdActivity's injected fields from ForgetPwdSetPwdModule bindings and from
     * dependency AppComponent.
     */
    void inject(ForgetPwdSetPwdActivity activity);
}
