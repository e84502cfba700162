/*
 * Supplies a LocaleService that AppModule.provideLocaleService builds from a Context and the
 * SigmaModulePreferences typed with SettingsModuleConfiguration. Each get call resolves both
 * dependencies from their providers before delegating. In the settings component, both this
 * factory and the preferences provider it takes are wrapped in DoubleCheck, so each is created
 * once per component.
 */
package org.dratalia.mobile.settings.di;

import android.content.Context;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.util.LocaleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.settings.data.SettingsModuleConfiguration;

public final class AppModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SigmaModulePreferences<SettingsModuleConfiguration>> prefsProvider;

  public AppModule_ProvideLocaleServiceFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<SettingsModuleConfiguration>> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocaleService get() {
    // The Context is resolved before the preferences, matching the parameter order of the module
    // method.
    return provideLocaleService(module, contextProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideLocaleServiceFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<SettingsModuleConfiguration>> prefsProvider) {
    return new AppModule_ProvideLocaleServiceFactory(module, contextProvider, prefsProvider);
  }

  public static LocaleService provideLocaleService(AppModule instance, Context context,
      SigmaModulePreferences<SettingsModuleConfiguration> prefs) {
    // A null result from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleService(context, prefs));
  }
}
