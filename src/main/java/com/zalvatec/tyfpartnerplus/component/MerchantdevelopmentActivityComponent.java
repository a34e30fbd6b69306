package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MerchantdevelopmentModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MerchantdevelopmentActivity;

import dagger.Component;

/**
 * Needs a MerchantdevelopmentModule and an AppComponent instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = MerchantdevelopmentModule.class, dependencies = AppComponent.class)
public interface MerchantdevelopmentActivityComponent {
    void inject(MerchantdevelopmentActivity activity);
}
