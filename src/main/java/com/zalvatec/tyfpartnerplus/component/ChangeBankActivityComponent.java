package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ChangeBankModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBankActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChangeBankModule.class, dependencies = a.class)
public interface ChangeBankActivityComponent {
    /**
     * Fills ChangeBankActivity's injected fields from ChangeBankModule bindings and from dependency
     * a.
     */
    void inject(ChangeBankActivity activity);
}
