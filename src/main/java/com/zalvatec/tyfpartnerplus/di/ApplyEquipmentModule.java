package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PendingFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ApplyEquipmentModel;

import dagger.Module;
import dagger.Provides;

// 通过 dagger.Module 注解的类表示一个 Dagger 模块,用来给 Dagger 的 Component 提供依赖对象实例
@Module
public class ApplyEquipmentModule {

    /**
     * Kept for the module's lifetime and returned unchanged by provideView; a null here fails
     * later in the view factory's null check.
     */
    private PendingFlowContract.View view;

    public ApplyEquipmentModule(PendingFlowContract.View view){
        this.view = view;
    }

    // 通过 @Provides 注解以描述这是一个用来提供对象实例的函数
    // @ActivityScope 所标注的对象生命周期将和 Activity 的生命周期相同
    @Provides
    @ActivityScope
    PendingFlowContract.View provideView(){
        return view;
    }

    /**
     * Exposes ApplyEquipmentModel under the PendingFlowContract.Model interface.
     */
    @ActivityScope
    @Provides
    PendingFlowContract.Model provideModel(ApplyEquipmentModel model){
        return model;
    }

}
