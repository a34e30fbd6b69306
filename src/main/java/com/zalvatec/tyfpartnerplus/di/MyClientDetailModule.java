/*
 * Binds the client detail screen for Dagger. The view interface resolves to the instance given to
 * the constructor, and the model interface to MyClientDetailModel itself, so no adapter objects
 * are made.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyClientDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyClientDetailModule {

    /**
     * Assigned only in the constructor; if it is null, MyClientDetailViewFactory.get() throws.
     */
    private ClientDetailContract.ClientDetailView view;

    public MyClientDetailModule(ClientDetailContract.ClientDetailView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClientDetailContract.ClientDetailView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClientDetailContract.ClientDetailModel provideContract(MyClientDetailModel model) {
        return model;
    }
}
