package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.WebContract;
import com.zalvatec.tyfpartnerplus.mvp.model.WebModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the WebContract view passed in and exposes WebModel as that contract's Model.
 */
@Module
public class WebModule {
    private WebContract.View view;

    /**
     * A null view is accepted here and fails only when provided.
     */
    public WebModule(WebContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    WebContract.View provideView(){
        return view;
    }
    @ActivityScope
    @Provides
    WebContract.Model provideModel(WebModel model) {
        return model;
    }
}
