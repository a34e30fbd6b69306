/*
 * Binds the data screen: provideView returns the view given to the constructor, and provideModel
 * exposes the injected DataModel as DataContract.Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DataModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {
    /**
     * Assigned once in the constructor; returned as the same reference on every provideView call.
     */
    private DataContract.View view;

    public DataModule(DataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DataContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DataContract.Model provideModel(DataModel model) {
        return model;
    }
}
