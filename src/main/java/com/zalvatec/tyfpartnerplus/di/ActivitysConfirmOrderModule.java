/*
 * Dagger module that hands out an AddressBankContract view and model, each kept once per
 * ActivityScope; the view is the object given to the constructor and the model is
 * ActivitysConfirmOrderModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressBankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysConfirmOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitysConfirmOrderModule {
    private AddressBankContract.AddressBankView view;

    public ActivitysConfirmOrderModule(AddressBankContract.AddressBankView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddressBankContract.AddressBankView provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    AddressBankContract.AddressBankModel provideModel(ActivitysConfirmOrderModel model) {
        return model;
    }
}
