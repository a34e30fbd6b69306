/*
 * Holds the ApplicationView passed in at construction and binds it, together with
 * MachineRateSetModel seen as ApplicationModel, under ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ApplicationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineRateSetModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineRateSetModule {
    private ApplicationContract.ApplicationView view;

    /**
     * 构建MachineRateSetModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MachineRateSetModule(ApplicationContract.ApplicationView view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view unchanged. ActivityScope lets a component of that scope keep
     * one binding per component instance, while this method itself holds nothing beyond the field.
     */
    @ActivityScope
    @Provides
    ApplicationContract.ApplicationView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ApplicationContract.ApplicationModel provideModel(MachineRateSetModel model) {
        return model;
    }
}
