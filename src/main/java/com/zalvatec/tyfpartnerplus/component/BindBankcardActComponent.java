package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.BindBankcardModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.BindBankcardAct;

import dagger.Component;

@ActivityScope
@Component(modules = BindBankcardModule.class, dependencies = a.class)
public interface BindBankcardActComponent {
    /**
     * Fills BindBankcardAct's injected fields from BindBankcardModule bindings and from dependency
     * a.
     */
    void inject(BindBankcardAct activity);
}
