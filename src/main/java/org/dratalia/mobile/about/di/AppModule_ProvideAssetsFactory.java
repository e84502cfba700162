/*
 * Provider for AssetManager. Each get() takes the Application from appProvider and hands it to
 * AppModule.provideAssets; a null result fails through checkNotNullFromProvides.
 */
package org.dratalia.mobile.about.di;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAssetsFactory implements Factory<AssetManager> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAssetsFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssets(module, appProvider.get());
  }

  public static AppModule_ProvideAssetsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAssetsFactory(module, appProvider);
  }

  /**
   * Static form for callers that already hold the Application; it makes the same module call with
   * the same null check.
   */
  public static AssetManager provideAssets(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssets(app));
  }
}
