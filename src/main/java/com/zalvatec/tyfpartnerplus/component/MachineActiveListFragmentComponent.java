package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineActiveListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MachineActiveListFragment;

import dagger.Component;

/**
 * Needs a MachineActiveListModule and an AppComponent instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = MachineActiveListModule.class, dependencies = AppComponent.class)
public interface MachineActiveListFragmentComponent {
    void inject(MachineActiveListFragment fragment);
}
