package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ActivitysPurchaseOrderListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ActivitysPurchaseOrderListFragment;

import dagger.Component;

/**
 * Needs an ActivitysPurchaseOrderListModule and an a instance. Scoped bindings live as long as
 * this component.
 */
@ActivityScope
@Component(modules = ActivitysPurchaseOrderListModule.class, dependencies = a.class)
public interface ActivitysPurchaseOrderListFragmentComponent {
    void inject(ActivitysPurchaseOrderListFragment fragment);
}
