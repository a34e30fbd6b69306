/*
 * Binds a PageDataContract view from the constructor and exposes the injected
 * TransferMerchantModel as PageDataContract's Model, with both methods marked @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageDataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.TransferMerchantModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TransferMerchantModule {
    private PageDataContract.View view;

    public TransferMerchantModule(PageDataContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    PageDataContract.View provideView(){
        return view;
    }
    /**
     * Returns the same object Dagger passed in, typed as the contract.
     */
    @ActivityScope
    @Provides
    PageDataContract.Model provideModel(TransferMerchantModel model) {
        return model;
    }
}
