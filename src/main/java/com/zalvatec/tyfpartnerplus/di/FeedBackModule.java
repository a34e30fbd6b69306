/*
 * Both @Provides methods carry ActivityScope, so inside a matching component one view and one
 * model are shared by everything that asks for them.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.FeedBackContract;
import com.zalvatec.tyfpartnerplus.mvp.model.FeedBackModel;

import dagger.Module;
import dagger.Provides;

//通过此类可以给mvp中的V和M提供实现类的实例
@Module
public class FeedBackModule {
    private FeedBackContract.FeedBackView view;

    /**
     * 构建 FeedBackModule时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public FeedBackModule(FeedBackContract.FeedBackView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedBackContract.FeedBackView provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    FeedBackContract.FeedBackModel2 provideModel(FeedBackModel model) {
        return model;
    }
}
