/*
 * Supplies AccountContract.AccountModel to Dagger by asking modelProvider for a MyWalletTwoModel
 * and handing it to MyWalletTwoModule.provideModel. A null from the module raises
 * NullPointerException with the fixed message instead of being injected.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.AccountContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyWalletTwoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds AccountContract.AccountModel by passing the provider's MyWalletTwoModel through the module.
 * Factory is raw, so get() returns Object.
 */
public final class MyWalletTwoModelFactory implements Factory {
    private final MyWalletTwoModule module;
    /**
     * Queried once per provideModel() call; this factory caches nothing, so repeated get() calls
     * yield whatever the provider returns each time.
     */
    private final Provider<MyWalletTwoModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public MyWalletTwoModelFactory(MyWalletTwoModule module, Provider<MyWalletTwoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public AccountContract.AccountModel provideModel() {
        // Order matters: the provider is called first, then the module, then the null check on the
        // module's return.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyWalletTwoModelFactory create(MyWalletTwoModule module, Provider<MyWalletTwoModel> modelProvider) {
        return new MyWalletTwoModelFactory(module, modelProvider);
    }

    /**
     * Lets a caller pass an already built model directly, skipping the provider.
     */
    public static AccountContract.AccountModel proxyProvideModel(MyWalletTwoModule instance, MyWalletTwoModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
