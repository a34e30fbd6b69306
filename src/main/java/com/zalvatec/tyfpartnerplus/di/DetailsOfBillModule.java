/*
 * Dagger module whose ActivityScope bindings return the DetailsOfBillView given to its constructor
 * and the DetailsOfBillModel instance typed as the DetailsOfBillModel2 contract.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DetailsOfBillModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailsOfBillModule {
    /**
     * Set once by the constructor and only read by provideView.
     */
    private DetailsOfBillContract.DetailsOfBillView view;

    public DetailsOfBillModule(DetailsOfBillContract.DetailsOfBillView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DetailsOfBillContract.DetailsOfBillView provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    DetailsOfBillContract.DetailsOfBillModel2 provideModel(DetailsOfBillModel model) {
        return model;
    }
}
