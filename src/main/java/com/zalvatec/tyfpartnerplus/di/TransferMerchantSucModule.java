/*
 * Binds a ReservedFlowContract view from the constructor and exposes the injected
 * TransferMerchantSucModel as ReservedFlowContract's Model, with both methods under
 * @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ReservedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.TransferMerchantSucModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TransferMerchantSucModule {
    private ReservedFlowContract.View view;

    /**
     * No check is made here; a null view fails later in the generated view factory.
     */
    public TransferMerchantSucModule(ReservedFlowContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    ReservedFlowContract.View provideView(){
        return view;
    }
    @ActivityScope
    @Provides
    ReservedFlowContract.Model provideModel(TransferMerchantSucModel model) {
        return model;
    }
}
