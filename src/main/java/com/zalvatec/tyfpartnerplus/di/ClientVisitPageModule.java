/*
 * Wires the client-visit screen: provideView returns the view passed in at construction, and
 * provideModel returns the injected ClientVisitPageModel, unchanged, as the contract Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientVisitPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientVisitPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ClientVisitPageModule {
    /**
     * Held from construction on; a null view is stored silently and only rejected when a view
     * factory checks it.
     */
    private ClientVisitPageContract.View view;

    public ClientVisitPageModule(ClientVisitPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClientVisitPageContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClientVisitPageContract.Model provideModel(ClientVisitPageModel model) {
        return model;
    }
}
