/*
 * Turns an AppPreferences from its provider into a SigmaModulePreferences typed to
 * AppModuleConfiguration through AppModule's provideSigmaPreferences. That result is the input
 * AppModule_ProvideLocaleServiceFactory asks for, so the chain runs Context, then AppPreferences,
 * then this, then LocaleService.
 */
package com.altevel.mobile.di;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.mobile.data.preferences.AppModuleConfiguration;
import com.altevel.mobile.data.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSigmaPreferencesFactory implements Factory<SigmaModulePreferences<AppModuleConfiguration>> {
  private final AppModule module;

  private final Provider<AppPreferences> preferencesProvider;

  public AppModule_ProvideSigmaPreferencesFactory(AppModule module,
      Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SigmaModulePreferences<AppModuleConfiguration> get() {
    // The AppPreferences provider is consulted on every get, so each result wraps whatever
    // preferences object that provider hands out at the time.
    return provideSigmaPreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSigmaPreferencesFactory create(AppModule module,
      Provider<AppPreferences> preferencesProvider) {
    return new AppModule_ProvideSigmaPreferencesFactory(module, preferencesProvider);
  }

  public static SigmaModulePreferences<AppModuleConfiguration> provideSigmaPreferences(AppModule instance,
      AppPreferences preferences) {
    // Null from the module method throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSigmaPreferences(preferences));
  }
}
