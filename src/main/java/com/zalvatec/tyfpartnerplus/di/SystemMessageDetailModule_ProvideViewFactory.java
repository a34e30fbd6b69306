/*
 * Lets a Dagger component request MessageDetailContract.View from a SystemMessageDetailModule;
 * create wraps the module, and get() delegates to the instance provideView and its null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MessageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the MessageDetailContract.View stored in SystemMessageDetailModule; get() re-reads
 * the module field every time, with no caching of its own.
 */
public final class SystemMessageDetailModule_ProvideViewFactory implements Factory<MessageDetailContract.View> {
    private final SystemMessageDetailModule module;

    public SystemMessageDetailModule_ProvideViewFactory(SystemMessageDetailModule module) {
        this.module = module;
    }

    @Override
    public MessageDetailContract.View get() {
        return provideView();
    }

    public static SystemMessageDetailModule_ProvideViewFactory create(SystemMessageDetailModule module) {
        return new SystemMessageDetailModule_ProvideViewFactory(module);
    }

    /**
     * Static form for a caller that holds the module itself; the same null check applies.
     */
    public static MessageDetailContract.View provideView(SystemMessageDetailModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MessageDetailContract.View provideView() {
        // If the module holds a null view, this throws NullPointerException with the quoted
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
