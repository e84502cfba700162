/*
 * Provider for AppExecutors that hands each get() to AppModule.provideAppExecutor, which takes no
 * inputs, and fails on a null result. It keeps no instance; DaggerAboutComponent wraps it in
 * DoubleCheck to share one.
 */
package org.dratalia.mobile.about.di;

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
    return Preconditions.checkNotNullFromProvides(instance.provideAppExecutor());
  }
}
