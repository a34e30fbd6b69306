/*
 * Dagger module that holds the PersonSearchContract.View given to it and binds
 * PersonSearchContract.Model to PersonSearchModel, both scoped to the activity.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PersonSearchContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PersonSearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonSearchModule {

    private PersonSearchContract.View view;

    public PersonSearchModule(PersonSearchContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonSearchContract.View provideView(){
        return view;
    }

    /**
     * Passes the injected model through, typed as the interface.
     */
    @ActivityScope
    @Provides
    PersonSearchContract.Model provideModel(PersonSearchModel model){  return model;  }
}
