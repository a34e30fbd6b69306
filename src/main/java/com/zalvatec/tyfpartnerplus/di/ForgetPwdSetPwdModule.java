/*
 * Both bindings use ActivityScope, so a matching component reuses one view and one model; the
 * concrete ForgetPwdSetPwdModel is bound to the contract interface that has the same simple name.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPwdContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ForgetPwdSetPwdModel;

import dagger.Module;
import dagger.Provides;

//通过此类可以给mvp中的V和M提供实现类的实例
@Module
public class ForgetPwdSetPwdModule {
    private ForgetPwdSetPwdContract.ForgetPwdSetPwdView view;

    /**
     * 构建 ForgetPwdSetPwdModule时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public ForgetPwdSetPwdModule(ForgetPwdSetPwdContract.ForgetPwdSetPwdView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPwdSetPwdContract.ForgetPwdSetPwdView provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    ForgetPwdSetPwdContract.ForgetPwdSetPwdModel provideModel(ForgetPwdSetPwdModel model) {
        return model;
    }
}
