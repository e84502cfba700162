/*
 * A Dagger factory that supplies an AssetManager. It resolves the Application from its provider
 * and passes it to AppModule.provideAssets.
 */
package org.dratalia.mobile.samov.di;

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
    // The Application is taken from its provider on each call, and nothing is cached here.
    return provideAssets(module, appProvider.get());
  }

  public static AppModule_ProvideAssetsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAssetsFactory(module, appProvider);
  }

  public static AssetManager provideAssets(AppModule instance, Application app) {
    // Throws NullPointerException if the module returns a null AssetManager.
    return Preconditions.checkNotNullFromProvides(instance.provideAssets(app));
  }
}
