/*
 * Keeps the MyMachineView passed to its constructor and offers it, plus MachineActiveListModel as
 * MyMachineModel, as bindings marked with ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineActiveListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineActiveListModule {

    private MyMachineContract.MyMachineView view;

    public MachineActiveListModule(MyMachineContract.MyMachineView view) {
        this.view = view;
    }

    /**
     * Returns the field set in the constructor. No other code in this class assigns it, so one
     * module instance yields one view.
     */
    @ActivityScope
    @Provides
    MyMachineContract.MyMachineView provideView() {
        return this.view;
    }

    /**
     * Callers see MachineActiveListModel only as MyMachineModel.
     */
    @ActivityScope
    @Provides
    MyMachineContract.MyMachineModel provideModel(MachineActiveListModel model) {
        return model;
    }
}
