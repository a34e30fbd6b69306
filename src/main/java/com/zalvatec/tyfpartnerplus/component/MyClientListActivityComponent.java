/*
 * Declares the Dagger component for MyClientListActivity, implemented by MyClientListComponent:
 * activity-scoped, built from MyClientListModule, needing an AppComponent instance, with one
 * inject entry point.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyClientListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyClientListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyClientListModule.class, dependencies = AppComponent.class)
public interface MyClientListActivityComponent {
    /**
     * Fills MyClientListActivity's injected fields from MyClientListModule bindings and from
     * dependency AppComponent.
     */
    void inject(MyClientListActivity activity);
}
