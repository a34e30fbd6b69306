/*
 * Declares the Dagger component for MyClientDetailTwoActivity, implemented by
 * MyClientDetailComponent: activity-scoped, built from MyClientDetailModule, needing an
 * AppComponent instance, with one inject entry point.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyClientDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyClientDetailTwoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyClientDetailModule.class, dependencies = AppComponent.class)
public interface MyClientDetailTwoActivityComponent {
    /**
     * Fills MyClientDetailTwoActivity's injected fields from MyClientDetailModule bindings and from
     * dependency AppComponent.
     */
    void inject(MyClientDetailTwoActivity activity);
}
