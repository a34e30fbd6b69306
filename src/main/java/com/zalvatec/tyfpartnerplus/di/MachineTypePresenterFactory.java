/*
 * Wraps MachineTypeModule.providePresenter behind the Factory interface: get() forwards to
 * providePresenter, which feeds modelProvider's result into the module and rejects a null return.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineTypeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineTypeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces MachineTypeModel via MachineTypeModule. Nothing is cached here, so each get() asks
 * modelProvider again.
 */
public final class MachineTypePresenterFactory implements Factory<MachineTypeContract.MachineTypeModel> {
  private final MachineTypeModule module;

  /**
   * Source of the concrete MachineTypeModel argument; the Provider passed in decides whether it
   * returns a shared or a new instance.
   */
  private final Provider<MachineTypeModel> modelProvider;

  public MachineTypePresenterFactory(MachineTypeModule module,
      Provider<MachineTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MachineTypeContract.MachineTypeModel get() {
    return providePresenter();
  }

  public MachineTypeContract.MachineTypeModel providePresenter() {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, and otherwise returns its argument unchanged.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MachineTypePresenterFactory create(MachineTypeModule module,
      Provider<MachineTypeModel> modelProvider) {
    return new MachineTypePresenterFactory(module, modelProvider);
  }

  /**
   * Lets a caller with its own MachineTypeModel run the same binding without a Provider; the null
   * check matches providePresenter.
   */
  public static MachineTypeContract.MachineTypeModel proxyProvidePresenter(MachineTypeModule instance, MachineTypeModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
