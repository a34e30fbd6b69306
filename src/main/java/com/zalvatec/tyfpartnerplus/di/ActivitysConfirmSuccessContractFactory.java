/*
 * Supplies an InputContract.InputModel to Dagger by passing a model from modelProvider into the
 * module's providePresenter and rejecting a null result. get() is the provider path, while
 * proxyProvideContract runs the same module call on a model the caller already holds.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.InputContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysConfirmSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitysConfirmSuccessContractFactory implements Factory<InputContract.InputModel> {
  private final ActivitysConfirmSuccessModule module;

  /**
   * Asked anew on every get() call, because this class keeps no model of its own.
   */
  private final Provider<ActivitysConfirmSuccessModel> modelProvider;

  public ActivitysConfirmSuccessContractFactory(
      ActivitysConfirmSuccessModule module,
      Provider<ActivitysConfirmSuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InputContract.InputModel get() {
    // A null from the module throws NullPointerException with the message below, so it never
    // reaches the injection target.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivitysConfirmSuccessContractFactory create(
      ActivitysConfirmSuccessModule module,
      Provider<ActivitysConfirmSuccessModel> modelProvider) {
    return new ActivitysConfirmSuccessContractFactory(module, modelProvider);
  }

  public static InputContract.InputModel proxyProvideContract(
      ActivitysConfirmSuccessModule instance, ActivitysConfirmSuccessModel model) {
    // Applies the same null check as get(), but consults no provider.
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
