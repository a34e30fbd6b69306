/*
 * Dagger component scoped to an activity that takes bindings from AppComponent and
 * ActivitysConfirmOrderModule and fills the injectable members of an ActivitysConfirmOrderAct
 * passed to inject.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ActivitysConfirmOrderModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysConfirmOrderAct;

import dagger.Component;

@ActivityScope
@Component(modules = ActivitysConfirmOrderModule.class, dependencies = AppComponent.class)
public interface ActivitysConfirmOrderComponent {
    void inject(ActivitysConfirmOrderAct activity);
}
