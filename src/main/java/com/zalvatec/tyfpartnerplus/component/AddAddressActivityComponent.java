/*
 * Declares the Dagger component that injects AddAddressActivity. Dagger generates the
 * implementation from this interface.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.AddAddressModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.AddAddressActivity;

import dagger.Component;

/**
 * Scoped bindings get one instance per component. AppComponent supplies only what its methods
 * expose.
 */
@ActivityScope
@Component(modules = AddAddressModule.class, dependencies = AppComponent.class)
public interface AddAddressActivityComponent {
    /**
     * Fills AddAddressActivity's injected fields from AddAddressModule bindings and from dependency
     * AppComponent.
     */
    void inject(AddAddressActivity activity);
}
