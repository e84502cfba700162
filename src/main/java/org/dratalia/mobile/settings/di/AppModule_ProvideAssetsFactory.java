/*
 * Supplies an AssetManager by fetching the Application from its provider on every get call and
 * handing it to AppModule.provideAssets. The create method builds this factory, and provideAssets
 * runs the same step without one.
 */
package org.dratalia.mobile.settings.di;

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

  public static AssetManager provideAssets(AppModule instance, Application app) {
    // A null AssetManager from the module throws at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideAssets(app));
  }
}
