/*
 * Creates QueuedFlowContract.Model values from BootPageModel by passing the provider's result to
 * BootPageModule.provideModel. get() forwards to provideModel(). create and proxyProvideModel give
 * static ways to build the factory or run the module step directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.QueuedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.BootPageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BootPageModelFactory implements Factory<QueuedFlowContract.Model> {
  private final BootPageModule module;

  /**
   * Read anew on each provideModel() call; no value is stored in this class.
   */
  private final Provider<BootPageModel> modelProvider;

  public BootPageModelFactory(BootPageModule module, Provider<BootPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QueuedFlowContract.Model get() {
    return provideModel();
  }

  public QueuedFlowContract.Model provideModel() {
    // A null model from the module stops here with NullPointerException.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BootPageModelFactory create(BootPageModule module,
      Provider<BootPageModel> modelProvider) {
    return new BootPageModelFactory(module, modelProvider);
  }

  public static QueuedFlowContract.Model proxyProvideModel(BootPageModule instance,
      BootPageModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
