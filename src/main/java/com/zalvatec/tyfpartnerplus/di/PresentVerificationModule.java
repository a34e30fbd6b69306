/*
 * Dagger module that stores a WithdrawContract.View from its constructor. Under ActivityScope it
 * serves that view together with PresentVerificationModel bound as WithdrawContract.Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PresentVerificationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PresentVerificationModule {
    private WithdrawContract.View view;

    public PresentVerificationModule(WithdrawContract.View view){
        this.view = view;
    }


    @ActivityScope
    @Provides
    WithdrawContract.View provideView(){
        return view;
    }

    /**
     * Returns the injected model as is, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    WithdrawContract.Model provideModel(PresentVerificationModel model){
        return model;
    }

}
