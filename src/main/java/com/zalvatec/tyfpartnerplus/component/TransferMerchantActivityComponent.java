/*
 * Declares an activity-scoped Dagger component that combines TransferMerchantModule with the
 * AppComponent dependency and injects a TransferMerchantActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.TransferMerchantModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.TransferMerchantActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TransferMerchantModule.class, dependencies = AppComponent.class)
public interface TransferMerchantActivityComponent {
    void inject(TransferMerchantActivity activity);
}
