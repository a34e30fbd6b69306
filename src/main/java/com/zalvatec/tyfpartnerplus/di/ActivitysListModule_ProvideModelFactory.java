/*
 * Builds ActivitysListContract.Model for Dagger: get() takes an ActivitysListModel from
 * modelProvider, hands it to ActivitysListModule.provideModel, and rejects a null result. The
 * static provideModel does the same for a caller that already holds the model instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ActivitysListContract.Model by passing the ActivitysListModel from modelProvider through
 * the module, with no caching of its own.
 */
public final class ActivitysListModule_ProvideModelFactory implements Factory<ActivitysListContract.Model> {
    private final ActivitysListModule module;
    /**
     * Queried on every get(), so whether a fresh ActivitysListModel is built each time depends on
     * how this provider is bound.
     */
    private final Provider<ActivitysListModel> modelProvider;

    public ActivitysListModule_ProvideModelFactory(ActivitysListModule module, Provider<ActivitysListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ActivitysListContract.Model get() {
        return provideModel();
    }

    public static ActivitysListModule_ProvideModelFactory create(ActivitysListModule module, Provider<ActivitysListModel> modelProvider) {
        return new ActivitysListModule_ProvideModelFactory(module, modelProvider);
    }

    public static ActivitysListContract.Model provideModel(ActivitysListModule module, ActivitysListModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ActivitysListContract.Model provideModel() {
        // A null from the module throws NullPointerException with the quoted message rather than
        // being handed to the caller.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
