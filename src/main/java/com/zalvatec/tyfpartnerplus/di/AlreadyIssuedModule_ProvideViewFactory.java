/*
 * Returns the MachineBindContract view held by an AlreadyIssuedModule, either through a factory
 * fixed to one module or a static method given any module. Both paths throw rather than return
 * null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlreadyIssuedModule_ProvideViewFactory implements Factory {
    private final AlreadyIssuedModule module;

    public AlreadyIssuedModule_ProvideViewFactory(AlreadyIssuedModule module) {
        this.module = module;
    }

    @Override
    public MachineBindContract.View get() {
        return provide();
    }

    /**
     * A null view stored by the module constructor ends here as NullPointerException with the
     * message below.
     */
    public MachineBindContract.View provide() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AlreadyIssuedModule_ProvideViewFactory create(AlreadyIssuedModule module) {
        return new AlreadyIssuedModule_ProvideViewFactory(module);
    }

    public static MachineBindContract.View proxyProvideView(AlreadyIssuedModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
