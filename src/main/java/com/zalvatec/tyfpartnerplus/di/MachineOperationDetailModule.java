package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineOperationDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineOperationDetailModule {
    private ChangeOrderContract.ChangeOrderView view;

    /**
     * 构建MachineOperationDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MachineOperationDetailModule(ChangeOrderContract.ChangeOrderView view) {
        // The view is stored as given. A null view is accepted here but fails both the view
        // binding and provideRxPermissions.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeOrderContract.ChangeOrderView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The view is read when permissions are requested, not when the module is built.
        // RxPermissions wraps whatever getActivity() returns at that moment.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    ChangeOrderContract.ChangeOrderModel provideModel(MachineOperationDetailModel model) {
        return model;
    }
}
