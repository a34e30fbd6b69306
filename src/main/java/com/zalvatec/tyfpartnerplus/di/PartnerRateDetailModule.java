/*
 * Dagger module for one screen that keeps the NoticeContract.View given at construction and binds
 * NoticeContract.Model to PartnerRateDetailModel, both scoped to the activity.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.NoticeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerRateDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PartnerRateDetailModule {
    private NoticeContract.View view;

    public PartnerRateDetailModule(NoticeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoticeContract.View provideView() {
        return view;
    }

    /**
     * Hands back the injected model as its interface type.
     */
    @ActivityScope
    @Provides
    NoticeContract.Model provideModel(PartnerRateDetailModel model) {
        return model;
    }
}
