/*
 * Both bindings carry ActivityScope, so a matching component returns one shared
 * FullBillContract.View and one shared FullBillContract.Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.FullBillModel;

import dagger.Module;
import dagger.Provides;

//通过此类可以给mvp中的V和M提供实现类的实例
@Module
public class FullBillModule {
    private FullBillContract.View view;

    /**
     * 构建 FullBillModule时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public FullBillModule(FullBillContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FullBillContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    FullBillContract.Model provideModel(FullBillModel model) {
        return model;
    }
}
