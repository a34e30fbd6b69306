package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyWalletTwoContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyWalletTwoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyWalletTwoModule {
    private MyWalletTwoContract.View view;

    public MyWalletTwoModule(MyWalletTwoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyWalletTwoContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyWalletTwoContract.Model provideModel(MyWalletTwoModel model) {
        return model;
    }
}
