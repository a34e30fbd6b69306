package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.TransferMerchantSucModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.TransferMerchantSucActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TransferMerchantSucModule.class, dependencies = a.class)
public interface TransferMerchantSucActivityComponent {
    void inject(TransferMerchantSucActivity activity);
}
