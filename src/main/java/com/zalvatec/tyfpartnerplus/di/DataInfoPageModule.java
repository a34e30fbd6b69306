/*
 * Wires the data-info screen: the constructor's view comes back as the contract View, and the
 * injected DataInfoPageModel is returned unchanged as the contract Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DataInfoPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DataInfoPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DataInfoPageModule {
    /**
     * Stored at construction; a null is accepted here and rejected only by the view factory's
     * check.
     */
    private DataInfoPageContract.View view;

    public DataInfoPageModule(DataInfoPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DataInfoPageContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DataInfoPageContract.Model provideModel(DataInfoPageModel model) {
        return model;
    }
}
