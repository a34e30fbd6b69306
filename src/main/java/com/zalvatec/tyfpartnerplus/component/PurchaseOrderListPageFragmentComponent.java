/*
 * Declares a Dagger component, marked with the activity scope, that joins
 * PurchaseOrderListPageModule with AppComponent as a dependency and injects a
 * PurchaseOrderListPageFragment.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderListPageModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PurchaseOrderListPageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = PurchaseOrderListPageModule.class, dependencies = AppComponent.class)
public interface PurchaseOrderListPageFragmentComponent {
    void inject(PurchaseOrderListPageFragment fragment);
}
