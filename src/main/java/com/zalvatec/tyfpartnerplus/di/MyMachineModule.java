/*
 * Binds the simple action contract for this screen. provideView hands back the constructor's view,
 * and provideContract exposes MyMachineModel as the SimpleActionModel without wrapping it.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.SimpleActionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyMachineModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyMachineModule {

    /**
     * Set once in the constructor; if it is null, MyMachineViewFactory.get() throws.
     */
    private SimpleActionContract.SimpleActionView view;

    public MyMachineModule(SimpleActionContract.SimpleActionView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SimpleActionContract.SimpleActionView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SimpleActionContract.SimpleActionModel provideContract(MyMachineModel model) {
        return model;
    }
}
