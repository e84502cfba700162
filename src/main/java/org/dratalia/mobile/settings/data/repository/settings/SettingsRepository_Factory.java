/*
 * Supplies SettingsRepository instances to Dagger from three providers: executors, the settings
 * service API and the settings preferences. create and the constructor only store the providers.
 * On each call, get() resolves all three in that order and passes the results to newInstance,
 * which calls the repository constructor.
 */
package org.dratalia.mobile.settings.data.repository.settings;

import com.altevel.core.util.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.settings.data.api.SettingsServiceApi;
import org.dratalia.mobile.settings.data.preferences.SettingsPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SettingsServiceApi> settingsServiceApiProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public SettingsRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<SettingsServiceApi> settingsServiceApiProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.settingsServiceApiProvider = settingsServiceApiProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public SettingsRepository get() {
    // Java evaluates these arguments left to right, so appExecutors is requested first; a provider
    // that throws stops the later ones from being asked.
    return newInstance(appExecutorsProvider.get(), settingsServiceApiProvider.get(), settingsPreferencesProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<SettingsServiceApi> settingsServiceApiProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new SettingsRepository_Factory(appExecutorsProvider, settingsServiceApiProvider, settingsPreferencesProvider);
  }

  // Argument order must match the SettingsRepository constructor; this entry point skips providers
  // entirely.
  public static SettingsRepository newInstance(AppExecutors appExecutors,
      SettingsServiceApi settingsServiceApi, SettingsPreferences settingsPreferences) {
    return new SettingsRepository(appExecutors, settingsServiceApi, settingsPreferences);
  }
}
