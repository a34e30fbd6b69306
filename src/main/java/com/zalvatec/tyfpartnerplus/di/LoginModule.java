/*
 * Holds the login view given at construction and exposes it and the LoginModel, typed as their
 * contract interfaces, as activity-scoped bindings.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.LoginContract;
import com.zalvatec.tyfpartnerplus.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginContract.LoginView view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LoginModule(LoginContract.LoginView view) {
        this.view = view;
    }

    /**
     * Returns the stored reference unchanged, so a module built with a null view makes
     * LoginViewFactory's null check throw NullPointerException.
     */
    @ActivityScope
    @Provides
    LoginContract.LoginView provideView() {
        return this.view;
    }

    /**
     * Presenters see LoginModel only through the LoginModel contract.
     */
    @ActivityScope
    @Provides
    LoginContract.LoginModel provideModel(LoginModel model) {
        return model;
    }
}
