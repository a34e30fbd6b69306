/*
 * Both bindings use ActivityScope and are kept once per matching component; the view is whatever
 * object the constructor received, and the model is the injected ForgetPwdSetPhoneModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPhoneContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ForgetPwdSetPhoneModel;

import dagger.Module;
import dagger.Provides;

//通过此类可以给mvp中的V和M提供实现类的实例
@Module
public class ForgetPwdSetPhoneModule {
    private ForgetPwdSetPhoneContract.ForgetPwdSetPhoneView view;

    /**
     * 构建 ForgetPwdSetPhoneModule时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public ForgetPwdSetPhoneModule(ForgetPwdSetPhoneContract.ForgetPwdSetPhoneView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPwdSetPhoneContract.ForgetPwdSetPhoneView provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    ForgetPwdSetPhoneContract.ForgetPwdSetPhoneModel2 provideModel(ForgetPwdSetPhoneModel model) {
        return model;
    }
}
