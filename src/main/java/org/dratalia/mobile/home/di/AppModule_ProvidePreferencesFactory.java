/*
 * Supplies HomePreferences to Dagger by passing a Context from its provider to
 * AppModule.providePreferences, and checkNotNullFromProvides rejects a null result.
 */
package org.dratalia.mobile.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.home.data.preferences.HomePreferences;

public final class AppModule_ProvidePreferencesFactory implements Factory<HomePreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePreferences get() {
    // Nothing is cached: each get() runs the module method again. DaggerHomeComponent uses this
    // provider unwrapped as the input to the view model and sigma-preferences bindings.
    return providePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static HomePreferences providePreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
