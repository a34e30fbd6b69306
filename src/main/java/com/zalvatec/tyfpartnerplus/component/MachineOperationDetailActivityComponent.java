package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineOperationDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineOperationDetailActivity;

import dagger.Component;

/**
 * Needs a MachineOperationDetailModule and an a instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = MachineOperationDetailModule.class, dependencies = a.class)
public interface MachineOperationDetailActivityComponent {
    void inject(MachineOperationDetailActivity activity);
}
