/*
 * Hands Dagger the AccountContract.AccountView held by a MyWalletTwoModule, throwing
 * NullPointerException at once if that view is null. Every call reads the module again, so it
 * returns the same instance the module was built with.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletTwoViewFactory implements Factory {
    private final MyWalletTwoModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public MyWalletTwoViewFactory(MyWalletTwoModule module) {
        this.module = module;
    }

    public AccountContract.AccountView provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyWalletTwoViewFactory create(MyWalletTwoModule module) {
        return new MyWalletTwoViewFactory(module);
    }

    /**
     * Static variant taking the module directly; same check, no factory needed.
     */
    public static AccountContract.AccountView proxyProvideView(MyWalletTwoModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
