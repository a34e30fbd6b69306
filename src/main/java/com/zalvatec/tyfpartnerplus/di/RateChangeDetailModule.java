/*
 * Dagger module that binds PasswordContract to a RateChangeDetailModel. The view passed to the
 * constructor is returned as the View binding, and the injected model is returned as the Model
 * binding.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PasswordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RateChangeDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RateChangeDetailModule {

    private PasswordContract.View view;

    /**
     * 构建RateChangeDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RateChangeDetailModule(PasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PasswordContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PasswordContract.Model provideModel(RateChangeDetailModel model) {
        return model;
    }

}
