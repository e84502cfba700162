/*
 * Supplies SettingsPreferences by calling AppModule.providePreferences with a Context taken from
 * its provider on each get. Nothing here caches the result. The settings component does not wrap
 * this factory in DoubleCheck, so every request receives whatever a fresh module call returns.
 */
package org.dratalia.mobile.settings.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.settings.data.preferences.SettingsPreferences;

public final class AppModule_ProvidePreferencesFactory implements Factory<SettingsPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static SettingsPreferences providePreferences(AppModule instance, Context context) {
    // A null result from the module throws.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
