/*
 * Resolves CommonContract.Model from an OrganizationChangeBindOrderListModel for Dagger.
 * provideModel(), which get() forwards to, calls modelProvider.get(), passes the result to
 * OrganizationChangeBindOrderListModule.provideModel, and throws NullPointerException with a fixed
 * message if that returns null. create() builds an instance; proxyProvideModel() performs the
 * module call and null check on a caller-supplied model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.CommonContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeBindOrderListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces CommonContract.Model by passing the provider's
 * OrganizationChangeBindOrderListModel through the module. Factory is used raw, so get() returns
 * Object and callers must cast.
 */
public final class OrganizationChangeBindOrderListModelFactory implements Factory {
    private final OrganizationChangeBindOrderListModule module;
    /**
     * Called again on every provideModel(); this class keeps no model between calls.
     */
    private final Provider<OrganizationChangeBindOrderListModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public OrganizationChangeBindOrderListModelFactory(OrganizationChangeBindOrderListModule module, Provider<OrganizationChangeBindOrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public CommonContract.Model provideModel() {
        // Because the provider runs first, any exception it throws escapes before the module is
        // consulted.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationChangeBindOrderListModelFactory create(OrganizationChangeBindOrderListModule module, Provider<OrganizationChangeBindOrderListModel> modelProvider) {
        return new OrganizationChangeBindOrderListModelFactory(module, modelProvider);
    }

    public static CommonContract.Model proxyProvideModel(OrganizationChangeBindOrderListModule instance, OrganizationChangeBindOrderListModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
