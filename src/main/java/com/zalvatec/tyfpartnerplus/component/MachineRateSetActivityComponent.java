package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineRateSetModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineRateSetActivity;

import dagger.Component;

/**
 * Needs a MachineRateSetModule and an AppComponent instance. Scoped bindings live as long as this component.
 */
@ActivityScope
@Component(modules = MachineRateSetModule.class, dependencies = AppComponent.class)
public interface MachineRateSetActivityComponent {
    void inject(MachineRateSetActivity activity);
}
