package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ForgetPwdSetPwdModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ForgetPwdSetPwdActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ForgetPwdSetPwdModule.class, dependencies = a.class)
public interface ForgetPwdSetPwdActivityComponent {
    /**
     * Fills ForgetPwdSetPwdActivity's injected fields from ForgetPwdSetPwdModule bindings and from
     * dependency a.
     */
    void inject(ForgetPwdSetPwdActivity activity);
}
