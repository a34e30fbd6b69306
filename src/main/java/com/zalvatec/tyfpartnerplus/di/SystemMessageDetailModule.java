/*
 * Binds the MessageDetailContract.View given at construction and SystemMessageDetailModel as
 * MessageDetailContract.Model, both under ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.MessageDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SystemMessageDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SystemMessageDetailModule {
    /**
     * Set once in the constructor and returned as-is by provideView; a null value makes the
     * matching view factory throw NullPointerException.
     */
    private MessageDetailContract.View view;

    public SystemMessageDetailModule(MessageDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageDetailContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MessageDetailContract.Model provideSystemMessageDetailModel(SystemMessageDetailModel model) {
        return model;
    }
}
