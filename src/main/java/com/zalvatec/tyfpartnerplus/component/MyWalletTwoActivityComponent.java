package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyWalletTwoModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyWalletTwoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyWalletTwoModule.class, dependencies = a.class)
public interface MyWalletTwoActivityComponent {
    /**
     * Fills MyWalletTwoActivity's injected fields from MyWalletTwoModule bindings and from
     * dependency a.
     */
    void inject(MyWalletTwoActivity activity);
}
