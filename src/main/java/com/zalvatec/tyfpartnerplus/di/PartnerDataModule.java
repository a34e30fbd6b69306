/*
 * Binds PartnerSurveyContract: the constructor's view as the View, and the injected
 * PartnerDataModel as the Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerSurveyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDataModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PartnerDataModule {
    private PartnerSurveyContract.View view;

    public PartnerDataModule(PartnerSurveyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PartnerSurveyContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    PartnerSurveyContract.Model provideContract(PartnerDataModel model) {
        // Returns the argument unchanged, retyped to the interface.
        return model;
    }
}
