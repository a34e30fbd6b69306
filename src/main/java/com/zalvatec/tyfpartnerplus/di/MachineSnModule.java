/*
 * Dagger module binding MyMachineDetailContract for one activity-scoped component: the view is the
 * object passed to the constructor, and the model interface resolves to MachineSnModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineDetailContract.MyMachineDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineDetailContract.MyMachineDetailView;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineSnModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineSnModule {
    private MyMachineDetailView view;

    public MachineSnModule(MyMachineDetailView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyMachineDetailView provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyMachineDetailModel providePresenter(MachineSnModel model) {
        return model;
    }
}
