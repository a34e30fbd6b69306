/*
 * Supplies ChangeOrderView to Dagger from MachineOperationDetailModule, asking the module on each
 * get() and throwing NullPointerException when it returns null. create() and proxyProvideView()
 * offer the same lookup, as a factory or as a single static call.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineOperationDetailViewFactory implements Factory<ChangeOrderContract.ChangeOrderView> {
    private final MachineOperationDetailModule module;

    public MachineOperationDetailViewFactory(MachineOperationDetailModule module) {
        this.module = module;
    }

    @Override
    public ChangeOrderContract.ChangeOrderView get() {
        return provideView();
    }

    public ChangeOrderContract.ChangeOrderView provideView() {
        // The module returns the view passed to its constructor; if that view was null, this check
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineOperationDetailViewFactory create(MachineOperationDetailModule module) {
        return new MachineOperationDetailViewFactory(module);
    }

    public static ChangeOrderContract.ChangeOrderView proxyProvideView(MachineOperationDetailModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
