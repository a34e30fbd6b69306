/*
 * Declares the Dagger component that injects GoldCoinListActivity's fields.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.GoldCoinListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GoldCoinListActivity;

import dagger.Component;

/**
 * Building it needs an AppComponent instance, and bindings marked with activity scope are created
 * once per component instance.
 */
@ActivityScope
@Component(modules = GoldCoinListModule.class, dependencies = AppComponent.class)
public interface GoldCoinListActivityComponent {
    /**
     * Fills GoldCoinListActivity's injected fields from GoldCoinListModule bindings and from
     * dependency AppComponent.
     */
    void inject(GoldCoinListActivity activity);
}
