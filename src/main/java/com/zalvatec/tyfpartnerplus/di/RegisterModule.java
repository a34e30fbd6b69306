package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.LoginContract2;
import com.zalvatec.tyfpartnerplus.mvp.model.RegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {

    private LoginContract2.View2 view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RegisterModule(LoginContract2.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract2.View2 provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LoginContract2.Model provideModel(RegisterModel model) {
        return model;
    }

}
