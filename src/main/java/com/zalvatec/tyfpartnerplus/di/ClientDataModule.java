/*
 * Dagger module for the client data screen. It holds a SurveyContract.View from its creator for
 * the Activity-scoped bindings.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.SurveyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientDataModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the SurveyContract.View given at construction, and exposes ClientDataModel as
 * SurveyContract.Model, returned unchanged.
 */
@Module
public class ClientDataModule {
    /**
     * Assigned once by the constructor and returned unchanged by provideView;
     * ClientDataViewFactory turns a null one into an exception.
     */
    private SurveyContract.View view;

    public ClientDataModule(SurveyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SurveyContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SurveyContract.Model provideModel(ClientDataModel model) {
        // Returns the injected object itself, seen through the contract type.
        return model;
    }
}
