package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.AboutUsContract;
import com.zalvatec.tyfpartnerplus.mvp.model.AboutUsModel;

import dagger.Module;
import dagger.Provides;

// 通过 dagger.Module 注解的类表示一个 Dagger 模块,用来给 Dagger 的 Component 提供依赖对象实例
@Module
public class AboutUsModule {

    /**
     * The view passed to the constructor; provideView returns this same reference on every call.
     */
    private AboutUsContract.AboutUsView view;

    public AboutUsModule(AboutUsContract.AboutUsView view){
        this.view = view;
    }

    // 通过 @Provides 注解以描述这是一个用来提供对象实例的函数
    // @ActivityScope 所标注的对象生命周期将和 Activity 的生命周期相同
    @Provides
    @ActivityScope
    AboutUsContract.AboutUsView provideView(){
        return view;
    }

    /**
     * Exposes the injectable AboutUsModel under the AboutUsModel contract type, so callers depend
     * only on the interface.
     */
    @ActivityScope
    @Provides
    AboutUsContract.AboutUsModel provideModel(AboutUsModel model){
        return model;
    }

}
