/*
 * Both bindings carry ActivityScope, so a matching component shares one GoldCoinDetailView, taken
 * from the constructor, and one model, taken from Dagger's own GoldCoinDetailModel binding.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.GoldCoinDetailModel;

import dagger.Module;
import dagger.Provides;

//通过此类可以给mvp中的V和M提供实现类的实例
@Module
public class GoldCoinDetailModule {
    private GoldCoinDetailContract.GoldCoinDetailView view;

    /**
     * 构建 GoldCoinDetailModule时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public GoldCoinDetailModule(GoldCoinDetailContract.GoldCoinDetailView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoldCoinDetailContract.GoldCoinDetailView provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    GoldCoinDetailContract.GoldCoinDetailModel provideModel(GoldCoinDetailModel model) {
        return model;
    }
}
