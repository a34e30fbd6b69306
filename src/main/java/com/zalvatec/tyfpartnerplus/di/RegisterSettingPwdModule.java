/*
 * Dagger module that binds RegisterContract to RegisterSettingPwdModel. provideView returns the
 * view passed to the constructor, and provideModel returns the injected model as
 * RegisterContract.Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RegisterSettingPwdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterSettingPwdModule {

    private RegisterContract.View view;

    /**
     * 构建RegisterSettingPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RegisterSettingPwdModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RegisterContract.Model provideModel(RegisterSettingPwdModel model) {
        return model;
    }

}
