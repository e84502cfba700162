/*
 * Builds a LocaleService from a Context and the module preferences typed by
 * SurveyModuleConfiguration, delegating to AppModule.provideLocaleService. Those preferences are
 * the type produced by AppModule_ProvideSigmaPreferencesFactory. Each get call pulls both inputs
 * from their providers and calls the module again.
 */
package org.dratalia.mobile.survey.di;

import android.content.Context;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.util.LocaleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.survey.data.SurveyModuleConfiguration;

public final class AppModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SigmaModulePreferences<SurveyModuleConfiguration>> prefsProvider;

  public AppModule_ProvideLocaleServiceFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<SurveyModuleConfiguration>> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocaleService get() {
    // Both providers are called on every get, not stored at construction, so instance sharing
    // depends on them.
    return provideLocaleService(module, contextProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideLocaleServiceFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<SigmaModulePreferences<SurveyModuleConfiguration>> prefsProvider) {
    return new AppModule_ProvideLocaleServiceFactory(module, contextProvider, prefsProvider);
  }

  public static LocaleService provideLocaleService(AppModule instance, Context context,
      SigmaModulePreferences<SurveyModuleConfiguration> prefs) {
    // Static entry point for callers that already hold the arguments. A null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleService(context, prefs));
  }
}
