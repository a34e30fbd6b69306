package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ActivitysPurchaseOrderListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ActivitysPurchaseOrderListFragment;

import dagger.Component;

/**
 * Needs an ActivitysPurchaseOrderListModule and an AppComponent instance. Scoped bindings live as long as
 * this component.
 */
@ActivityScope
@Component(modules = ActivitysPurchaseOrderListModule.class, dependencies = AppComponent.class)
public interface ActivitysPurchaseOrderListFragmentComponent {
    void inject(ActivitysPurchaseOrderListFragment fragment);
}
