package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.SkippedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ApplyEquipmentPageModel;

import dagger.Module;
import dagger.Provides;

// 通过 dagger.Module 注解的类表示一个 Dagger 模块,用来给 Dagger 的 Component 提供依赖对象实例
@Module
public class ApplyEquipmentPageModule {

    /**
     * Kept for the module's lifetime and returned unchanged by provideView; a null here fails
     * later in the view factory's null check.
     */
    private SkippedFlowContract.View view;

    public ApplyEquipmentPageModule(SkippedFlowContract.View view){
        this.view = view;
    }

    // 通过 @Provides 注解以描述这是一个用来提供对象实例的函数
    // @ActivityScope 所标注的对象生命周期将和 Activity 的生命周期相同
    @Provides
    @ActivityScope
    SkippedFlowContract.View provideView(){
        return view;
    }

    /**
     * Exposes ApplyEquipmentPageModel under the SkippedFlowContract.Model interface.
     */
    @ActivityScope
    @Provides
    SkippedFlowContract.Model provideModel(ApplyEquipmentPageModel model){
        return model;
    }

}
