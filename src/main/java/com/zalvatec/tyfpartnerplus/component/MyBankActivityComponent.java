package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyBankModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyBankActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyBankModule.class, dependencies = AppComponent.class)
public interface MyBankActivityComponent {
    /**
     * Fills MyBankActivity's injected fields from MyBankModule bindings and from dependency AppComponent.
     */
    void inject(MyBankActivity activity);
}
