/*
 * Builds a LocaleService from a Context and a SigmaModulePreferences typed to
 * AppModuleConfiguration, both drawn from providers when get runs and passed to AppModule's
 * provideLocaleService. The preferences input is what AppModule_ProvideSigmaPreferencesFactory
 * makes from AppPreferences, so the locale service sits one step after preferences in the chain.
 */
package com.altevel.mobile.di;

import android.content.Context;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.util.LocaleService;
import com.altevel.mobile.data.preferences.AppModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The generic argument is part of the binding key, so only a provider of exactly
   * SigmaModulePreferences<AppModuleConfiguration> fits this field.
   */
  private final Provider<SigmaModulePreferences<AppModuleConfiguration>> prefsProvider;

  public AppModule_ProvideLocaleServiceFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<AppModuleConfiguration>> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocaleService get() {
    // Java evaluates arguments left to right, so the context provider is read before the
    // preferences provider on every call.
    return provideLocaleService(module, contextProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideLocaleServiceFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<AppModuleConfiguration>> prefsProvider) {
    return new AppModule_ProvideLocaleServiceFactory(module, contextProvider, prefsProvider);
  }

  public static LocaleService provideLocaleService(AppModule instance, Context context,
      SigmaModulePreferences<AppModuleConfiguration> prefs) {
    // The module's result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleService(context, prefs));
  }
}
