package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.GiftBagModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GiftBagActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GiftBagModule.class, dependencies = AppComponent.class)
public interface GiftBagActivityComponent {
    /**
     * Fills GiftBagActivity's injected fields from GiftBagModule bindings and from dependency AppComponent.
     */
    void inject(GiftBagActivity activity);
}
