package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.FullBillModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.FullBillActivity;

import dagger.Component;

/**
 * 全部账单
 */
@ActivityScope
@Component(modules = FullBillModule.class, dependencies = AppComponent.class)
public interface FullBillActivityComponent {
    /**
     * Fills FullBillActivity's injected fields from FullBillModule bindings and from dependency AppComponent.
     */
    void inject(FullBillActivity activity);
}
