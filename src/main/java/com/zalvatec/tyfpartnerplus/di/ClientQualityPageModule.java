/*
 * Connects the quality-page screen to its collaborators by returning the constructor's view as the
 * contract View and the injected ClientQualityPageModel, unchanged, as the contract Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientQualityPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientQualityPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ClientQualityPageModule {
    /**
     * Assigned once in the constructor; provideView returns this exact reference every time.
     */
    private ClientQualityPageContract.View view;

    public ClientQualityPageModule(ClientQualityPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClientQualityPageContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClientQualityPageContract.Model provideModel(ClientQualityPageModel model) {
        return model;
    }
}
