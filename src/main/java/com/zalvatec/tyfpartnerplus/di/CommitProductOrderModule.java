/*
 * Binds the product-order screen's contract: the constructor's view is returned as
 * CommitProductOrderContract.View, and the injected CommitProductOrderModel is returned as is as
 * the contract Model, so presenters depend only on the interfaces.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.CommitProductOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.CommitProductOrderModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 商品订单的Module
 * <p>
 * ================================================
 */
@Module
public class CommitProductOrderModule {
    /**
     * Set once by the constructor and never reassigned; provideView returns this same reference on
     * every call.
     */
    private CommitProductOrderContract.View view;

    public CommitProductOrderModule(CommitProductOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommitProductOrderContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommitProductOrderContract.Model provideModel(CommitProductOrderModel model) {
        return model;
    }
}
