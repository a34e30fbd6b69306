/*
 * Provides the three bindings of the change machine detail screen: its View, an RxPermissions tied
 * to that View's activity, and the Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMachineDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the View given at construction, and exposes ChangeMachineDetailModel as
 * ChangeMachineContract.Model.
 */
@Module
public class ChangeMachineDetailModule {
    /**
     * Set once by the constructor and read by both provideView and provideRxPermissions. If it is
     * null, provideRxPermissions throws when it calls getActivity().
     */
    private ChangeMachineContract.View view;

    public ChangeMachineDetailModule(ChangeMachineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeMachineContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // view.getActivity() is read at the moment of the request, and each call builds a new
        // RxPermissions around whatever it returns then.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    ChangeMachineContract.Model provideModel(ChangeMachineDetailModel model) {
        // Returns the argument as is and only changes its static type to the contract interface.
        return model;
    }
}
