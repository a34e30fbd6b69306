/*
 * Binds the partner screen. provideView returns the constructor's view, and provideContract
 * exposes the injected MyPartnerModel as MyPartnerContract.MyPartnerModel without any wrapper.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyPartnerModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyPartnerModule {

    /**
     * Set once in the constructor; if it is null, MyPartnerViewFactory.get() throws.
     */
    private MyPartnerContract.MyPartnerView view;

    public MyPartnerModule(MyPartnerContract.MyPartnerView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyPartnerContract.MyPartnerView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyPartnerContract.MyPartnerModel provideContract(MyPartnerModel model) {
        return model;
    }
}
