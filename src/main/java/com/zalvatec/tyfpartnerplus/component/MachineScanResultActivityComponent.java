package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineScanResultModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineScanResultActivity;

import dagger.Component;

/**
 * Needs a MachineScanResultModule and an AppComponent instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = MachineScanResultModule.class, dependencies = AppComponent.class)
public interface MachineScanResultActivityComponent {
    void inject(MachineScanResultActivity activity);
}
