/*
 * Dagger module for an activity-scoped component binding PageQueryContract: the constructor's
 * PageQueryView is provided as is, and PageQueryModel resolves to ModifySingleRateModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageQueryContract.PageQueryModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageQueryContract.PageQueryView;
import com.zalvatec.tyfpartnerplus.mvp.model.ModifySingleRateModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifySingleRateModule {
    /**
     * Set once in the constructor and read only by provideView.
     */
    private PageQueryView view;

    public ModifySingleRateModule(PageQueryView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PageQueryView provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PageQueryModel providePresenter(ModifySingleRateModel model) {
        return model;
    }
}
