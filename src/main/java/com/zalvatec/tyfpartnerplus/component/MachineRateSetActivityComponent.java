package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineRateSetModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineRateSetActivity;

import dagger.Component;

/**
 * Needs a MachineRateSetModule and an a instance. Scoped bindings live as long as this component.
 */
@ActivityScope
@Component(modules = MachineRateSetModule.class, dependencies = a.class)
public interface MachineRateSetActivityComponent {
    void inject(MachineRateSetActivity activity);
}
