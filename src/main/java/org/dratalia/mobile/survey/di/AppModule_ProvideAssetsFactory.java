/*
 * Supplies an AssetManager by passing the Application obtained from appProvider to
 * AppModule.provideAssets. Each get call resolves the Application and calls the module method
 * anew.
 */
package org.dratalia.mobile.survey.di;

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
    // Rejects a null result with NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideAssets(app));
  }
}
