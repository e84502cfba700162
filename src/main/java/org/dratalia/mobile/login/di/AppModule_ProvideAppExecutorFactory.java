/*
 * Supplies AppExecutors from AppModule; get delegates to the static provideAppExecutor, which
 * throws NullPointerException on a null result. Nothing is cached here, so sharing one executor
 * set relies on the DoubleCheck wrapper in DaggerLoginComponent.
 */
package org.dratalia.mobile.login.di;

import com.altevel.core.util.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppExecutorFactory implements
        Factory<AppExecutors> {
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
