/*
 * Dagger module binding one AccountContract.AccountView, fixed at construction, and exposing a
 * MyWalletTwoModel as the AccountContract.AccountModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.AccountContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyWalletTwoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyWalletTwoModule {
    /**
     * A null here is accepted by the constructor but rejected later when MyWalletTwoViewFactory
     * reads it.
     */
    private AccountContract.AccountView view;

    public MyWalletTwoModule(AccountContract.AccountView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccountContract.AccountView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AccountContract.AccountModel provideModel(MyWalletTwoModel model) {
        // Returns the injected object unchanged; the upcast is the whole binding.
        return model;
    }
}
