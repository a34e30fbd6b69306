/*
 * Declares the Dagger component that injects ActivitysConfirmSuccessAct. Dagger generates its
 * implementation, which needs the module and an AppComponent when built.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ActivitysConfirmSuccessModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysConfirmSuccessAct;

import dagger.Component;

@ActivityScope
@Component(modules = ActivitysConfirmSuccessModule.class, dependencies = AppComponent.class)
public interface ActivitysConfirmSuccessComponent {
    /**
     * Fills ActivitysConfirmSuccessAct's injected fields from ActivitysConfirmSuccessModule
     * bindings and from dependency AppComponent.
     */
    void inject(ActivitysConfirmSuccessAct activity);
}
