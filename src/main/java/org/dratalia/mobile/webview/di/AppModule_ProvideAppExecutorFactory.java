/*
 * Supplies AppExecutors by calling provideAppExecutor on the AppModule it was built with, which
 * needs no other dependency. The static provideAppExecutor turns a null return from the module
 * into a NullPointerException, so get() never returns null.
 */
package org.dratalia.mobile.webview.di;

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
