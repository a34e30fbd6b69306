package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyClientListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyClientListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyClientListModule.class, dependencies = a.class)
public interface MyClientListActivityComponent {
    /**
     * Fills MyClientListActivity's injected fields from MyClientListModule bindings and from
     * dependency a.
     */
    void inject(MyClientListActivity activity);
}
