/*
 * Declares an activity-scoped Dagger component that combines TransferMerchantSucModule with the
 * AppComponent dependency and injects a TransferMerchantSucActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.TransferMerchantSucModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.TransferMerchantSucActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TransferMerchantSucModule.class, dependencies = AppComponent.class)
public interface TransferMerchantSucActivityComponent {
    void inject(TransferMerchantSucActivity activity);
}
