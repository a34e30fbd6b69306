package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineSnModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MachineSnFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MachineSnModule.class, dependencies = a.class)
public interface MachineSnFragmentComponent {
    /**
     * Fills MachineSnFragment's injected fields from MachineSnModule bindings and from dependency
     * a.
     */
    void inject(MachineSnFragment fragment);
}
