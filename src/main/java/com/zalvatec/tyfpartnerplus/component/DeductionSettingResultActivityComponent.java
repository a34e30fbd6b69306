package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.DeductionSettingResultModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeductionSettingResultActivity;

import dagger.Component;

/**
 * Needs a DeductionSettingResultModule and an AppComponent instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = DeductionSettingResultModule.class, dependencies = AppComponent.class)
public interface DeductionSettingResultActivityComponent {
    void inject(DeductionSettingResultActivity activity);
}
