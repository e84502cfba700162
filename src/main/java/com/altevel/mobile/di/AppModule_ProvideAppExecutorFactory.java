/*
 * Wraps AppModule's provideAppExecutor so an AppExecutors can be had through a factory's get or a
 * static call; it needs nothing but the module itself.
 */
package com.altevel.mobile.di;

import com.altevel.core.util.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppExecutorFactory implements Factory<AppExecutors> {
  private final AppModule module;

  public AppModule_ProvideAppExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    return provideAppExecutor(module);
  }

  public static AppModule_ProvideAppExecutorFactory create(AppModule module) {
    return new AppModule_ProvideAppExecutorFactory(module);
  }

  public static AppExecutors provideAppExecutor(AppModule instance) {
    // Fails if the module returns null; nothing is kept, so each call yields whatever the module
    // returns then.
    return Preconditions.checkNotNullFromProvides(instance.provideAppExecutor());
  }
}
