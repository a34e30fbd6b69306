/*
 * Binds the SubmitFormContract.View passed in at construction and SetPayPwdModel as
 * SubmitFormContract.Model, both under ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.SubmitFormContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SetPayPwdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SetPayPwdModule {
    private SubmitFormContract.View view;

    public SetPayPwdModule(SubmitFormContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubmitFormContract.View provideView() {
        return view;
    }


    /**
     * Returns the injected SetPayPwdModel unchanged, only exposing it as the contract type.
     */
    @ActivityScope
    @Provides
    SubmitFormContract.Model provideSetPayPwdModel(SetPayPwdModel model) {
        return model;
    }
}
