/*
 * Gives Dagger a ProfileEditContract View from the constructor and a ProfileEditContract Model met
 * by the injected OrganizationInOutRequestModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProfileEditContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationInOutRequestModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationInOutRequestModule {

    private ProfileEditContract.View view;

    public OrganizationInOutRequestModule(ProfileEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProfileEditContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    ProfileEditContract.Model provideModel(OrganizationInOutRequestModel model) {
        return model;
    }
}
