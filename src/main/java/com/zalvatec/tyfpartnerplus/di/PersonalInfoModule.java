/*
 * Dagger module for a screen that stores a FileUploadContract.View. Under ActivityScope it serves
 * that view, an RxPermissions built from the view's activity, and PersonalInfoModel as the
 * FileUploadContract.Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.contract.FileUploadContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PersonalInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalInfoModule {
    private FileUploadContract.View view;

    public PersonalInfoModule(FileUploadContract.View view){
        this.view = view;
    }


    @ActivityScope
    @Provides
    FileUploadContract.View provideView() {
        return view;
    }
    /**
     * Calls view.getActivity() when asked, so a null view throws NullPointerException here.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    FileUploadContract.Model provideModel(PersonalInfoModel model){  return model;  }

}
