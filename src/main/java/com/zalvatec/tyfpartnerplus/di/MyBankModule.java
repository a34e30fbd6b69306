/*
 * Binds the bank card screen's view and model interfaces for Dagger. The view is whatever the
 * constructor received, and MyBankModel itself satisfies the model interface.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyBankModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyBankModule {

    /**
     * Set once in the constructor; if it is null, MyBankViewFactory.get() throws.
     */
    private BankCardContract.BankCardView view;

    public MyBankModule(BankCardContract.BankCardView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BankCardContract.BankCardView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BankCardContract.BankCardModel provideContract(MyBankModel model) {
        return model;
    }
}
