/*
 * Declares the Dagger component that injects DataInfoPageDayFragment.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.DataInfoPageModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.DataInfoPageDayFragment;

import dagger.Component;

/**
 * Building it needs an AppComponent instance, and activity-scoped bindings are shared for as long
 * as the component instance lives.
 */
@ActivityScope
@Component(modules = DataInfoPageModule.class, dependencies = AppComponent.class)
public interface DataInfoPageDayFragmentComponent {
    void inject(DataInfoPageDayFragment fragment);
}
