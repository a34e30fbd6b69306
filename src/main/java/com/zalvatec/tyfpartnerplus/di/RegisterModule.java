/*
 * Dagger module for RegisterActivityContract. provideView returns the view handed to the
 * constructor, and provideModel exposes the injected RegisterModel as the contract's Model. Both
 * are under @ActivityScope, so Dagger keeps one instance per component.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {

    private RegisterActivityContract.View view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RegisterModule(RegisterActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterActivityContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RegisterActivityContract.Model provideModel(RegisterModel model) {
        return model;
    }

}
