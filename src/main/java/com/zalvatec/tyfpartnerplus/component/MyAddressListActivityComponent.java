package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyAddressListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyAddressListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyAddressListModule.class, dependencies = a.class)
public interface MyAddressListActivityComponent {
    /**
     * Fills MyAddressListActivity's injected fields from MyAddressListModule bindings and from
     * dependency a.
     */
    void inject(MyAddressListActivity activity);
}
