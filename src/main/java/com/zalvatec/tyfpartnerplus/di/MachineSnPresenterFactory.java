/*
 * Supplies MyMachineDetailModel through MachineSnModule.providePresenter, taking the
 * MachineSnModel argument from modelProvider; get() and the static proxy both end in a null check
 * that throws NullPointerException with the fixed message.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineDetailContract.MyMachineDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineSnModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineSnPresenterFactory implements Factory<MyMachineDetailModel> {
  private final MachineSnModule module;

  private final Provider<MachineSnModel> modelProvider;

  public MachineSnPresenterFactory(MachineSnModule module, Provider<MachineSnModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyMachineDetailModel get() {
    return providePresenter();
  }

  /**
   * Each call pulls a value from modelProvider and runs the module again; this factory caches
   * nothing, so any reuse depends on the provider passed in.
   */
  public MyMachineDetailModel providePresenter() {
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MachineSnPresenterFactory create(MachineSnModule module, Provider<MachineSnModel> modelProvider) {
    return new MachineSnPresenterFactory(module, modelProvider);
  }

  /**
   * Skips modelProvider: the caller supplies both the module and the model, and only the null
   * check remains.
   */
  public static MyMachineDetailModel proxyProvidePresenter(MachineSnModule instance, MachineSnModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
