/*
 * ActivityScope on both bindings means a matching component builds or returns each one once and
 * reuses it; the view is the constructor argument.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.GiftBagContract;
import com.zalvatec.tyfpartnerplus.mvp.model.GiftBagModel;

import dagger.Module;
import dagger.Provides;

//通过此类可以给mvp中的V和M提供实现类的实例
@Module
public class GiftBagModule {
    private GiftBagContract.GiftBagView view;

    /**
     * 构建 GiftBagModule时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public GiftBagModule(GiftBagContract.GiftBagView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GiftBagContract.GiftBagView provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    GiftBagContract.GiftBagModel provideModel(GiftBagModel model) {
        return model;
    }
}
