/*
 * Supplies SimpleActionContract.SimpleActionView from the view held by MyMachineModule, throwing
 * NullPointerException if it is null. create wraps the constructor, and proxyProvideView does the
 * lookup statically.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SimpleActionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMachineViewFactory implements Factory<SimpleActionContract.SimpleActionView> {
  private final MyMachineModule module;

  public MyMachineViewFactory(MyMachineModule module) {
    this.module = module;
  }

  @Override
  public SimpleActionContract.SimpleActionView get() {
    // No new view is made: each call returns the module's stored one.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyMachineViewFactory create(MyMachineModule module) {
    return new MyMachineViewFactory(module);
  }

  public static SimpleActionContract.SimpleActionView proxyProvideView(MyMachineModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
