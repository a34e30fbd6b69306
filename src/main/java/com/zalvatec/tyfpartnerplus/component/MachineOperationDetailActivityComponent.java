package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineOperationDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineOperationDetailActivity;

import dagger.Component;

/**
 * Needs a MachineOperationDetailModule and an AppComponent instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = MachineOperationDetailModule.class, dependencies = AppComponent.class)
public interface MachineOperationDetailActivityComponent {
    void inject(MachineOperationDetailActivity activity);
}
