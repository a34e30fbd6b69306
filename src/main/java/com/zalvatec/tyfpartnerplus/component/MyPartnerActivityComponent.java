/*
 * Declares the Dagger component contract for MyPartnerActivity, with MyPartnerModule bindings and
 * AppComponent as a dependency; MyPartnerComponent in this package implements it.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyPartnerModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyPartnerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyPartnerModule.class, dependencies = AppComponent.class)
public interface MyPartnerActivityComponent {
    /**
     * Fills MyPartnerActivity's injected fields from MyPartnerModule bindings and from dependency
     * AppComponent.
     */
    void inject(MyPartnerActivity activity);
}
