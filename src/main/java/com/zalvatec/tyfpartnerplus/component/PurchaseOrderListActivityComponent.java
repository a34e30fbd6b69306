/*
 * Declares an activity-scoped Dagger component that takes PurchaseOrderListModule plus the
 * app-level AppComponent as a dependency and injects a PurchaseOrderListActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PurchaseOrderListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PurchaseOrderListModule.class, dependencies = AppComponent.class)
public interface PurchaseOrderListActivityComponent {
    void inject(PurchaseOrderListActivity activity);
}
