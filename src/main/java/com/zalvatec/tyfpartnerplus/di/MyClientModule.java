/*
 * Binds the client brief screen for Dagger. The view interface resolves to the constructor
 * argument, and the model interface to the MyClientModel that Dagger supplies, returned as is.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientBriefContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyClientModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyClientModule {

    /**
     * Set once at construction; MyClientViewFactory throws if it is null.
     */
    private ClientBriefContract.ClientBriefView view;

    public MyClientModule(ClientBriefContract.ClientBriefView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClientBriefContract.ClientBriefView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClientBriefContract.ClientBriefModel provideContract(MyClientModel model) {
        return model;
    }
}
