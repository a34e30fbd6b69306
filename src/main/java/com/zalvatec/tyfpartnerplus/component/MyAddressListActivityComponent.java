/*
 * Declares the Dagger component for MyAddressListActivity: activity-scoped, built from
 * MyAddressListModule, needing an AppComponent instance as a dependency, and offering one inject
 * entry point.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyAddressListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyAddressListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyAddressListModule.class, dependencies = AppComponent.class)
public interface MyAddressListActivityComponent {
    /**
     * Fills MyAddressListActivity's injected fields from MyAddressListModule bindings and from
     * dependency AppComponent.
     */
    void inject(MyAddressListActivity activity);
}
