package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.AddAddressModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.AddAddressActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddAddressModule.class, dependencies = a.class)
public interface AddAddressActivityComponent {
    /**
     * Fills AddAddressActivity's injected fields from AddAddressModule bindings and from dependency
     * a.
     */
    void inject(AddAddressActivity activity);
}
