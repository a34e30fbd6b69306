/*
 * Declares the Dagger component that injects MyWalletTwoActivity from MyWalletTwoModule bindings
 * and from whatever the AppComponent dependency exposes.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyWalletTwoModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyWalletTwoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyWalletTwoModule.class, dependencies = AppComponent.class)
public interface MyWalletTwoActivityComponent {
    /**
     * Fills MyWalletTwoActivity's injected fields from MyWalletTwoModule bindings and from
     * dependency AppComponent.
     */
    void inject(MyWalletTwoActivity activity);
}
