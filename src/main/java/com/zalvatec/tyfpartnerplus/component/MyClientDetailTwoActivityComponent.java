package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyClientDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyClientDetailTwoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyClientDetailModule.class, dependencies = a.class)
public interface MyClientDetailTwoActivityComponent {
    /**
     * Fills MyClientDetailTwoActivity's injected fields from MyClientDetailModule bindings and from
     * dependency a.
     */
    void inject(MyClientDetailTwoActivity activity);
}
