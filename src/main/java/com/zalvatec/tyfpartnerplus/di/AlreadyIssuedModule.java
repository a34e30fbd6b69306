/*
 * Binds a MachineBindContract view from the constructor and exposes the injected
 * AlreadyIssuedModel as MachineBindContract's Model, both under @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineBindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.AlreadyIssuedModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AlreadyIssuedModule {
    private MachineBindContract.View view;

    public AlreadyIssuedModule(MachineBindContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    MachineBindContract.View provideView(){
        return view;
    }
    /**
     * Only the declared type changes; the same AlreadyIssuedModel object is returned.
     */
    @ActivityScope
    @Provides
    MachineBindContract.Model provideModel(AlreadyIssuedModel model) {
        return model;
    }
}
