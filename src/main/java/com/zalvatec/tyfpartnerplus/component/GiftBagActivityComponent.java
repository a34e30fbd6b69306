package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.GiftBagModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GiftBagActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GiftBagModule.class, dependencies = a.class)
public interface GiftBagActivityComponent {
    /**
     * Fills GiftBagActivity's injected fields from GiftBagModule bindings and from dependency a.
     */
    void inject(GiftBagActivity activity);
}
