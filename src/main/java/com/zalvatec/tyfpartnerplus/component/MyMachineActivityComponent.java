/*
 * Declares the Dagger component that injects MyMachineActivity from MyMachineModule bindings and
 * from whatever the AppComponent dependency exposes.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyMachineModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyMachineActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyMachineModule.class, dependencies = AppComponent.class)
public interface MyMachineActivityComponent {
    /**
     * Fills MyMachineActivity's injected fields from MyMachineModule bindings and from dependency
     * AppComponent.
     */
    void inject(MyMachineActivity activity);
}
