package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardBindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeBankModel;

import dagger.Module;
import dagger.Provides;

// 通过 dagger.Module 注解的类表示一个 Dagger 模块,用来给 Dagger 的 Component 提供依赖对象实例
@Module
public class ChangeBankModule {

    /**
     * Kept for the module's lifetime and returned unchanged by provideView; a null here fails
     * later in the view factory's null check.
     */
    private BankCardBindContract.View view;

    public ChangeBankModule(BankCardBindContract.View view){
        this.view = view;
    }

    // 通过 @Provides 注解以描述这是一个用来提供对象实例的函数
    // @ActivityScope 所标注的对象生命周期将和 Activity 的生命周期相同
    @Provides
    @ActivityScope
    BankCardBindContract.View provideView(){
        return view;
    }

    /**
     * Exposes ChangeBankModel under the BankCardBindContract.Model interface.
     */
    @ActivityScope
    @Provides
    BankCardBindContract.Model provideModel(ChangeBankModel model){
        return model;
    }

}
