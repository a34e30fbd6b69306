package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineTypeModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineTypeActivity;

import dagger.Component;

// 机具类型页面

@ActivityScope
@Component(modules = MachineTypeModule.class, dependencies = a.class)
public interface MachineTypeActivityComponent {
    /**
     * Fills MachineTypeActivity's injected fields from MachineTypeModule bindings and from
     * dependency a.
     */
    void inject(MachineTypeActivity activity);
}
