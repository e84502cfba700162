/*
 * A Dagger factory that supplies AppExecutors by calling AppModule.provideAppExecutor, which needs
 * no other dependencies.
 */
package org.dratalia.mobile.samov.di;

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
    // A null return from the module causes a NullPointerException here rather than reaching the
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideAppExecutor());
  }
}
