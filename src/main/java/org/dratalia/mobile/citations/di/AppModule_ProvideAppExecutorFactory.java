/*
 * Hands out the AppModule's executor bundle and needs no inputs; the component wraps this in
 * DoubleCheck so one AppExecutors is shared. A null result from the module throws.
 */
package org.dratalia.mobile.citations.di;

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
