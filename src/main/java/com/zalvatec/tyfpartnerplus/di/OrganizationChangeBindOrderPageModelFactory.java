/*
 * Resolves UnbindDetailContract.Model from an OrganizationChangeBindOrderPageModel. get() forwards
 * to provideModel(), which calls modelProvider.get(), passes that model to
 * OrganizationChangeBindOrderPageModule.provideModel, and throws NullPointerException with a fixed
 * message if the module returns null. create() wraps the constructor, and proxyProvideModel() runs
 * the module call and null check on a model the caller supplies.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeBindOrderPageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces UnbindDetailContract.Model by passing the provider's
 * OrganizationChangeBindOrderPageModel through the module. Factory is used raw, so get() returns
 * Object and callers must cast.
 */
public final class OrganizationChangeBindOrderPageModelFactory implements Factory {
    private final OrganizationChangeBindOrderPageModule module;
    /**
     * Queried on every provideModel(); no model is held by this class between calls.
     */
    private final Provider<OrganizationChangeBindOrderPageModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public OrganizationChangeBindOrderPageModelFactory(OrganizationChangeBindOrderPageModule module, Provider<OrganizationChangeBindOrderPageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public UnbindDetailContract.Model provideModel() {
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationChangeBindOrderPageModelFactory create(OrganizationChangeBindOrderPageModule module, Provider<OrganizationChangeBindOrderPageModel> modelProvider) {
        return new OrganizationChangeBindOrderPageModelFactory(module, modelProvider);
    }

    /**
     * The provider field is not involved, so the caller controls which model instance is bound.
     */
    public static UnbindDetailContract.Model proxyProvideModel(OrganizationChangeBindOrderPageModule instance, OrganizationChangeBindOrderPageModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
