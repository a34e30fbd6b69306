/*
 * Factory for the DetailsOfMonthlyIncomeView: get() reaches the module's provideView through
 * provideView() and the static proxyProvideView, so every path applies the same null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfMonthlyIncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsOfMonthlyIncomeModule_ProvideViewFactory implements Factory<DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView> {
    /**
     * Every get() reads the module again, and nothing is cached here.
     */
    private final DetailsOfMonthlyIncomeModule module;

    @Override
    public DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView get() {
        return provideView();
    }

    public DetailsOfMonthlyIncomeModule_ProvideViewFactory(DetailsOfMonthlyIncomeModule module) {
        this.module = module;
    }

    public DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView provideView() {
        return proxyProvideView(this.module);
    }

    public static DetailsOfMonthlyIncomeModule_ProvideViewFactory create(DetailsOfMonthlyIncomeModule module) {
        return new DetailsOfMonthlyIncomeModule_ProvideViewFactory(module);
    }

    /**
     * Returns the view stored in the module; if the module was constructed with null, this throws
     * NullPointerException carrying the message below instead of returning null.
     */
    public static DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView proxyProvideView(DetailsOfMonthlyIncomeModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
