/*
 * Declares the Dagger component contract for MyPartnerListActivity, with MyPartnerListModule
 * bindings and AppComponent as a dependency; MyPartnerListComponent in this package implements it.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyPartnerListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyPartnerListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyPartnerListModule.class, dependencies = AppComponent.class)
public interface MyPartnerListActivityComponent {
    /**
     * Fills MyPartnerListActivity's injected fields from MyPartnerListModule bindings and from
     * dependency AppComponent.
     */
    void inject(MyPartnerListActivity activity);
}
