/*
 * Binds a DrawcashContract view from the constructor and exposes the injected WithdrawalsModel as
 * DrawcashContract's Model, with both methods under @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DrawcashContract;
import com.zalvatec.tyfpartnerplus.mvp.model.WithdrawalsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalsModule {
    private DrawcashContract.View view;

    public WithdrawalsModule(DrawcashContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    DrawcashContract.View provideView(){
        return view;
    }
    /**
     * Returns the model Dagger passed in unchanged, typed as the contract.
     */
    @ActivityScope
    @Provides
    DrawcashContract.Model provideModel(WithdrawalsModel model) {
        return model;
    }
}
