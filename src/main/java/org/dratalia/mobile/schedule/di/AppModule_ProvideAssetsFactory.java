/*
 * Supplies the application's AssetManager by passing the Application from appProvider to
 * AppModule.provideAssets. get reads the provider each time and delegates to the static
 * provideAssets, which rejects a null result. DaggerScheduleComponent does not reference this
 * factory.
 */
package org.dratalia.mobile.schedule.di;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creator is used to inject the product specified by a {@code @Provides}-annotated method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAssetsFactory implements Factory<AssetManager> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  // The module and Application provider are fixed at construction; nothing here caches the
  // AssetManager, so each get calls the module again.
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
    // Converts a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAssets(app));
  }
}
