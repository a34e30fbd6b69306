package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.DeductionManagementModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeductionManagementActivity;

import dagger.Component;

/**
 * Needs a DeductionManagementModule and an AppComponent instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = DeductionManagementModule.class, dependencies = AppComponent.class)
public interface DeductionManagementActivityComponent {
    void inject(DeductionManagementActivity activity);
}
