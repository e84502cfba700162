/*
 * Supplies an AssetManager by taking the Application from its provider and passing it to
 * AppModule.provideAssets.
 */
package org.dratalia.mobile.links.di;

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
    // Each get() asks appProvider for the Application again and returns the module's result
    // without caching it.
    return provideAssets(module, appProvider.get());
  }

  public static AppModule_ProvideAssetsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAssetsFactory(module, appProvider);
  }

  public static AssetManager provideAssets(AppModule instance, Application app) {
    // checkNotNullFromProvides throws a NullPointerException when provideAssets returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssets(app));
  }
}
