/*
 * Dagger module for one activity-scoped component that hands back the InputView given at
 * construction and binds the InputModel contract to ActivitysConfirmSuccessModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.InputContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysConfirmSuccessModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitysConfirmSuccessModule {
    private InputContract.InputView view;

    public ActivitysConfirmSuccessModule(InputContract.InputView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InputContract.InputView provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    InputContract.InputModel providePresenter(ActivitysConfirmSuccessModel model) {
        return model;
    }
}
