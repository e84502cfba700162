/*
 * Exposes the citations preferences as the shared SigmaModulePreferences type, parameterised by
 * CitationsModuleConfiguration, by handing them to AppModule.provideSigmaPreferences. The
 * CitationsPreferences come from a provider on each get(), and no result is cached here, so
 * scoping depends on the caller.
 */
package org.dratalia.mobile.citations.di;

import com.altevel.core.data.preferences.SigmaModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.citations.data.CitationsModuleConfiguration;
import org.dratalia.mobile.citations.data.preferences.CitationsPreferences;

/**
 * Code typed against SigmaModulePreferences, such as the locale service, receives the citations
 * preferences through this binding.
 */
public final class AppModule_ProvideSigmaPreferencesFactory implements Factory<SigmaModulePreferences<CitationsModuleConfiguration>> {
  private final AppModule module;

  private final Provider<CitationsPreferences> preferencesProvider;

  public AppModule_ProvideSigmaPreferencesFactory(AppModule module,
      Provider<CitationsPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SigmaModulePreferences<CitationsModuleConfiguration> get() {
    return provideSigmaPreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSigmaPreferencesFactory create(AppModule module,
      Provider<CitationsPreferences> preferencesProvider) {
    return new AppModule_ProvideSigmaPreferencesFactory(module, preferencesProvider);
  }

  public static SigmaModulePreferences<CitationsModuleConfiguration> provideSigmaPreferences(
      AppModule instance, CitationsPreferences preferences) {
    // A null result from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideSigmaPreferences(preferences));
  }
}
