/*
 * Dagger module that keeps a HelpContract.View passed in. Under ActivityScope it serves that view
 * and PresentResultModel as the HelpContract.Model implementation.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.HelpContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PresentResultModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PresentResultModule {
    private HelpContract.View view;

    public PresentResultModule(HelpContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HelpContract.View provideView() {
        return view;
    }

    /**
     * The injected model is returned unchanged, typed as the interface.
     */
    @ActivityScope
    @Provides
    HelpContract.Model provideModel(PresentResultModel model) {
        return model;
    }
}
