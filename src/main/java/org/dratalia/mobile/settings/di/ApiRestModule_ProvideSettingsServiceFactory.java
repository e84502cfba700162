/*
 * Supplies SettingsServiceApi instances. Each get call pulls a Context and SettingsPreferences
 * from their providers and passes them to ApiRestModule.provideSettingsService. The static create
 * and provideSettingsService methods let callers build this factory or run the same provision
 * without holding a factory instance.
 */
package org.dratalia.mobile.settings.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.settings.data.api.SettingsServiceApi;
import org.dratalia.mobile.settings.data.preferences.SettingsPreferences;

public final class ApiRestModule_ProvideSettingsServiceFactory implements Factory<SettingsServiceApi> {
  private final ApiRestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsPreferences> preferencesProvider;

  public ApiRestModule_ProvideSettingsServiceFactory(
      ApiRestModule module,
      Provider<Context> contextProvider,
      Provider<SettingsPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsServiceApi get() {
    // Both providers are asked afresh on every call. In the settings component this factory is
    // wrapped in DoubleCheck, so there it runs only once.
    return provideSettingsService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApiRestModule_ProvideSettingsServiceFactory create(
      ApiRestModule module,
      Provider<Context> contextProvider,
      Provider<SettingsPreferences> preferencesProvider) {
    return new ApiRestModule_ProvideSettingsServiceFactory(module, contextProvider, preferencesProvider);
  }

  public static SettingsServiceApi provideSettingsService(ApiRestModule instance, Context context,
      SettingsPreferences preferences) {
    // A null from the module method throws here instead of reaching consumers as a missing
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsService(context, preferences));
  }
}
