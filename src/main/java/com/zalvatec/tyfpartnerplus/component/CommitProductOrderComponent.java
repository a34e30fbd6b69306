/*
 * Declares the Dagger component that injects CommitProductOrderActivity, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.CommitProductOrderModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.CommitProductOrderActivity;

import dagger.Component;

/**
 * CommitProductOrderModule bindings marked ActivityScope are created once per component instance
 * and then reused.
 */
@ActivityScope
@Component(modules = CommitProductOrderModule.class, dependencies = AppComponent.class)
public interface CommitProductOrderComponent {
    /**
     * Fills CommitProductOrderActivity's injected fields from CommitProductOrderModule bindings and
     * from dependency AppComponent.
     */
    void inject(CommitProductOrderActivity activity);
}
