/*
 * Supplies the AssetManager by passing the Application from appProvider to
 * AppModule.provideAssets. Each get() reads the provider and calls the module again, and nothing
 * is stored between calls.
 */
package org.dratalia.mobile.tutor.di;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // A null from the module method is rejected with NullPointerException, so consumers never
    // receive a null AssetManager.
    return Preconditions.checkNotNullFromProvides(instance.provideAssets(app));
  }
}
