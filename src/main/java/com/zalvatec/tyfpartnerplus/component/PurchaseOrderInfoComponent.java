/*
 * Declares an activity-scoped Dagger component for ActivitysPurchaseOrderInfoActivity, built from
 * ActivitysPurchaseOrderInfoModule and depending on AppComponent; its single inject method fills
 * that activity's injected members.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ActivitysPurchaseOrderInfoModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysPurchaseOrderInfoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {ActivitysPurchaseOrderInfoModule.class}, dependencies = {com.jess.arms.di.component.AppComponent.class})
public interface PurchaseOrderInfoComponent {
    void inject(ActivitysPurchaseOrderInfoActivity activity);
}
