package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineTypeModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineTypeActivity;

import dagger.Component;

// 机具类型页面

@ActivityScope
@Component(modules = MachineTypeModule.class, dependencies = AppComponent.class)
public interface MachineTypeActivityComponent {
    /**
     * Fills MachineTypeActivity's injected fields from MachineTypeModule bindings and from
     * dependency AppComponent.
     */
    void inject(MachineTypeActivity activity);
}
