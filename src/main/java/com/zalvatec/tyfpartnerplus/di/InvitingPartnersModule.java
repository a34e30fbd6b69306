/*
 * Binds ExtensionPartnerContract types: the ExtensionPartnerView passed to the constructor, and an
 * InvitingPartnersModel exposed as ExtensionPartnerContract.ExtensionPartnerModel, both under
 * @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ExtensionPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.InvitingPartnersModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitingPartnersModule {

    /**
     * Only the constructor assigns this; provideView returns it unchanged.
     */
    private ExtensionPartnerContract.ExtensionPartnerView view;

    public InvitingPartnersModule(ExtensionPartnerContract.ExtensionPartnerView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExtensionPartnerContract.ExtensionPartnerView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ExtensionPartnerContract.ExtensionPartnerModel provideModel(InvitingPartnersModel model) {
        return model;
    }
}
