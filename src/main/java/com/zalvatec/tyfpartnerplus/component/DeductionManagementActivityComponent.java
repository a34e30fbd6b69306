package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.DeductionManagementModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeductionManagementActivity;

import dagger.Component;

/**
 * Needs a DeductionManagementModule and an a instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = DeductionManagementModule.class, dependencies = a.class)
public interface DeductionManagementActivityComponent {
    void inject(DeductionManagementActivity activity);
}
