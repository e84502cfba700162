/*
 * Builds SettingsViewModel instances for Dagger. The factory holds providers for the preferences
 * and the repository. Each get() resolves both providers and passes the results to newInstance(),
 * which calls the constructor with arguments in that order.
 */
package org.dratalia.mobile.settings.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.settings.data.preferences.SettingsPreferences;
import org.dratalia.mobile.settings.data.repository.settings.SettingsRepository;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsViewModel_Factory(Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both dependencies are resolved on every call rather than when the factory is built. Each
    // get() therefore returns a new view model wired with whatever the providers give at that
    // moment.
    return newInstance(settingsPreferencesProvider.get(), settingsRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsViewModel_Factory(settingsPreferencesProvider, settingsRepositoryProvider);
  }

  public static SettingsViewModel newInstance(SettingsPreferences settingsPreferences,
      SettingsRepository settingsRepository) {
    return new SettingsViewModel(settingsPreferences, settingsRepository);
  }
}
