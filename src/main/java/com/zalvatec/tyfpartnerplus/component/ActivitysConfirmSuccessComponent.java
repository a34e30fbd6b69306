package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ActivitysConfirmSuccessModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysConfirmSuccessAct;

import dagger.Component;

@ActivityScope
@Component(modules = ActivitysConfirmSuccessModule.class, dependencies = a.class)
public interface ActivitysConfirmSuccessComponent {
    /**
     * Fills ActivitysConfirmSuccessAct's injected fields from ActivitysConfirmSuccessModule
     * bindings and from dependency a.
     */
    void inject(ActivitysConfirmSuccessAct activity);
}
