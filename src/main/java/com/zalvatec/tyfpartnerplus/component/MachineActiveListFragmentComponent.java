package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineActiveListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MachineActiveListFragment;

import dagger.Component;

/**
 * Needs a MachineActiveListModule and an a instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = MachineActiveListModule.class, dependencies = a.class)
public interface MachineActiveListFragmentComponent {
    void inject(MachineActiveListFragment fragment);
}
