/*
 * Binds the client list screen for Dagger. provideView hands back the view held since
 * construction, and provideContract exposes MyClientListModel under its contract interface
 * unchanged.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyClientListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyClientListModule {

    /**
     * Never reassigned after the constructor; a null value makes MyClientListViewFactory throw.
     */
    private ClientListContract.ClientListView view;

    public MyClientListModule(ClientListContract.ClientListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClientListContract.ClientListView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClientListContract.ClientListModel provideContract(MyClientListModel model) {
        return model;
    }
}
