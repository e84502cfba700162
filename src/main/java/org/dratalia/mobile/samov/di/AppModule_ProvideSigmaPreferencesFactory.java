/*
 * A Dagger factory that supplies SigmaModulePreferences typed to SamovModuleConfiguration. It
 * takes SamovPreferences from its provider and passes it to AppModule.provideSigmaPreferences.
 * This binding is what the LocaleService factory consumes.
 */
package org.dratalia.mobile.samov.di;

import com.altevel.core.data.preferences.SigmaModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.samov.data.SamovModuleConfiguration;
import org.dratalia.mobile.samov.data.preferences.SamovPreferences;

public final class AppModule_ProvideSigmaPreferencesFactory implements Factory<SigmaModulePreferences<SamovModuleConfiguration>> {
  private final AppModule module;

  private final Provider<SamovPreferences> preferencesProvider;

  public AppModule_ProvideSigmaPreferencesFactory(AppModule module,
      Provider<SamovPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SigmaModulePreferences<SamovModuleConfiguration> get() {
    // Each call resolves SamovPreferences again and asks the module for a fresh result; no
    // instance is kept here.
    return provideSigmaPreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSigmaPreferencesFactory create(AppModule module,
      Provider<SamovPreferences> preferencesProvider) {
    return new AppModule_ProvideSigmaPreferencesFactory(module, preferencesProvider);
  }

  public static SigmaModulePreferences<SamovModuleConfiguration> provideSigmaPreferences(
      AppModule instance, SamovPreferences preferences) {
    // A null from the module throws NullPointerException instead of passing null on to the
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideSigmaPreferences(preferences));
  }
}
