/*
 * Both bindings carry ActivityScope, so within a component of that scope the view and the model
 * are each created or returned once and then reused.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfMonthlyIncomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DetailsOfMonthlyIncomeModel;

import dagger.Module;
import dagger.Provides;

//通过此类可以给mvp中的V和M提供实现类的实例
@Module
public class DetailsOfMonthlyIncomeModule {
    private DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView view;

    /**
     * 构建 DetailsOfMonthlyIncomeModule时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public DetailsOfMonthlyIncomeModule(DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeModel2 provideModel(DetailsOfMonthlyIncomeModel model) {
        return model;
    }
}
