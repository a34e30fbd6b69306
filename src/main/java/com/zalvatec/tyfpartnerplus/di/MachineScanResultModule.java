/*
 * Holds the BlankView passed to its constructor and binds it, together with MachineScanResultModel
 * typed as BlankModel, under ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.BlankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineScanResultModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineScanResultModule {
    private BlankContract.BlankView view;

    /**
     * 构建MachineScanResultModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MachineScanResultModule(BlankContract.BlankView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BlankContract.BlankView provideView() {
        return this.view;
    }


    /**
     * Returns the model unchanged, so the concrete class stays hidden behind BlankModel for any
     * code injected through this binding.
     */
    @ActivityScope
    @Provides
    BlankContract.BlankModel provideModel(MachineScanResultModel model) {
        return model;
    }
}
