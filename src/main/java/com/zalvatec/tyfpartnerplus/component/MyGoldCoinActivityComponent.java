/*
 * Declares the Dagger component for MyGoldCoinActivity, implemented by MyGoldCoinComponent:
 * activity-scoped, built from MyGoldCoinModule, needing an AppComponent instance, with one inject
 * entry point.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyGoldCoinModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyGoldCoinActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyGoldCoinModule.class, dependencies = AppComponent.class)
public interface MyGoldCoinActivityComponent {
    /**
     * Fills MyGoldCoinActivity's injected fields from MyGoldCoinModule bindings and from dependency
     * AppComponent.
     */
    void inject(MyGoldCoinActivity activity);
}
