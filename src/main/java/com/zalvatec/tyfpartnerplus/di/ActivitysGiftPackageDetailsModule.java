/*
 * Supplies the gift package screen's View and Model to Dagger, the View being the constructor
 * argument and the Model the injected concrete details model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.GiftPackageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysGiftPackageDetailsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitysGiftPackageDetailsModule {

    private GiftPackageContract.View view;

    public ActivitysGiftPackageDetailsModule(GiftPackageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GiftPackageContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    GiftPackageContract.Model provideModel(ActivitysGiftPackageDetailsModel model) {
        return model;
    }
}
