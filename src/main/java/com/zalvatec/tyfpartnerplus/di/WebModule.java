package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.LoginContract3;
import com.zalvatec.tyfpartnerplus.mvp.model.WebModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the LoginContract3 view passed in and exposes WebModel as that contract's Model.
 */
@Module
public class WebModule {
    private LoginContract3.View2 view;

    /**
     * A null view is accepted here and fails only when provided.
     */
    public WebModule(LoginContract3.View2 view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    LoginContract3.View2 provideView(){
        return view;
    }
    @ActivityScope
    @Provides
    LoginContract3.Model provideModel(WebModel model) {
        return model;
    }
}
