/*
 * Binds the IdentifyIdCardView passed to the constructor and exposes IdentifyIdCardModel as its
 * IdentifyIdCardContract type, both under @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyIdCardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.IdentifyIdCardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IdentifyIdCardModule {
    /**
     * Only the constructor assigns this; provideView returns it unchanged, so a null surfaces in
     * the view factory's check.
     */
    private IdentifyIdCardContract.IdentifyIdCardView view;

    public IdentifyIdCardModule(IdentifyIdCardContract.IdentifyIdCardView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IdentifyIdCardContract.IdentifyIdCardView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IdentifyIdCardContract.IdentifyIdCardModel provideModel(IdentifyIdCardModel model) {
        return model;
    }
}
