package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.DetailsOfBillModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DetailsOfBillActivity;

import dagger.Component;

/**
 * 账单详情
 */
@ActivityScope
@Component(modules = DetailsOfBillModule.class, dependencies = AppComponent.class)
public interface DetailsOfBillActivityComponent {
    /**
     * Fills DetailsOfBillActivity's injected fields from DetailsOfBillModule bindings and from
     * dependency AppComponent.
     */
    void inject(DetailsOfBillActivity activity);
}
