/*
 * Binds TransactionContract: the constructor's view as the View, and the injected
 * PartnerDetailModel as the Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.TransactionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PartnerDetailModule {
    private TransactionContract.View view;

    public PartnerDetailModule(TransactionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TransactionContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    TransactionContract.Model provideContract(PartnerDetailModel model) {
        // Returns the argument as is, under the interface type.
        return model;
    }
}
