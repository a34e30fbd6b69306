package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyMachineModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyMachineActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyMachineModule.class, dependencies = a.class)
public interface MyMachineActivityComponent {
    /**
     * Fills MyMachineActivity's injected fields from MyMachineModule bindings and from dependency
     * a.
     */
    void inject(MyMachineActivity activity);
}
