/*
 * Dagger module binding three things under @ActivityScope: UnbindContract.View to the view passed
 * in, UnbindContract.Model to an injected ChangeBindDetailModel, and RxPermissions to one built
 * from that view's activity.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeBindDetailModel;

import dagger.Module;
import dagger.Provides;

// 通过 dagger.Module 注解的类表示一个 Dagger 模块,用来给 Dagger 的 Component 提供依赖对象实例
@Module
public class ChangeBindDetailModule {

    private UnbindContract.View view;

    public ChangeBindDetailModule(UnbindContract.View view){
        this.view = view;
    }

    // 通过 @Provides 注解以描述这是一个用来提供对象实例的函数
    // @ActivityScope 所标注的对象生命周期将和 Activity 的生命周期相同
    @Provides
    @ActivityScope
    UnbindContract.View provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(){
        // Depends on the constructor's view: a null view throws NullPointerException here. The
        // module must therefore be built with a non-null view before RxPermissions is requested.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    UnbindContract.Model provideModel(ChangeBindDetailModel model){
        return model;
    }

}
