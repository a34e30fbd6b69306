package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeSubmitContract;
import com.zalvatec.tyfpartnerplus.mvp.model.BindBankcardAct2Model;

import dagger.Module;
import dagger.Provides;

// 通过 dagger.Module 注解的类表示一个 Dagger 模块,用来给 Dagger 的 Component 提供依赖对象实例
@Module
public class BindBankcardAct2Module {

    /**
     * Kept for the module's lifetime and returned unchanged by provideView; a null here fails
     * later in the view factory's null check.
     */
    private ChangeSubmitContract.View view;

    public BindBankcardAct2Module(ChangeSubmitContract.View view){
        this.view = view;
    }

    // 通过 @Provides 注解以描述这是一个用来提供对象实例的函数
    // @ActivityScope 所标注的对象生命周期将和 Activity 的生命周期相同
    @Provides
    @ActivityScope
    ChangeSubmitContract.View provideView(){
        return view;
    }

    /**
     * Exposes BindBankcardAct2Model under the ChangeSubmitContract.Model interface.
     */
    @ActivityScope
    @Provides
    ChangeSubmitContract.Model provideModel(BindBankcardAct2Model model){
        return model;
    }

}
