/*
 * Builds the SigmaModulePreferences typed with SettingsModuleConfiguration by passing a
 * SettingsPreferences from its provider into AppModule.provideSigmaPreferences. In the settings
 * component, the SettingsPreferences provider is unscoped but this factory is wrapped in
 * DoubleCheck. As a result, only the SettingsPreferences fetched on the first get is ever used.
 */
package org.dratalia.mobile.settings.di;

import com.altevel.core.data.preferences.SigmaModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.settings.data.SettingsModuleConfiguration;
import org.dratalia.mobile.settings.data.preferences.SettingsPreferences;

public final class AppModule_ProvideSigmaPreferencesFactory implements
    Factory<SigmaModulePreferences<SettingsModuleConfiguration>> {
  private final AppModule module;

  private final Provider<SettingsPreferences> preferencesProvider;

  public AppModule_ProvideSigmaPreferencesFactory(AppModule module,
      Provider<SettingsPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SigmaModulePreferences<SettingsModuleConfiguration> get() {
    return provideSigmaPreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSigmaPreferencesFactory create(AppModule module,
      Provider<SettingsPreferences> preferencesProvider) {
    return new AppModule_ProvideSigmaPreferencesFactory(module, preferencesProvider);
  }

  public static SigmaModulePreferences<SettingsModuleConfiguration> provideSigmaPreferences(
      AppModule instance, SettingsPreferences preferences) {
    // A null result from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideSigmaPreferences(preferences));
  }
}
