package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineNotActiveModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MachineNotActiveFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MachineNotActiveModule.class, dependencies = a.class)
public interface MachineNotActiveFragmentComponent {
    /**
     * Fills MachineNotActiveFragment's injected fields from MachineNotActiveModule bindings and
     * from dependency a.
     */
    void inject(MachineNotActiveFragment fragment);
}
