/*
 * Wraps SurveyPreferences as SigmaModulePreferences typed by SurveyModuleConfiguration through
 * AppModule.provideSigmaPreferences. Its input is what AppModule_ProvidePreferencesFactory
 * produces, and its output is what AppModule_ProvideLocaleServiceFactory takes.
 */
package org.dratalia.mobile.survey.di;

import com.altevel.core.data.preferences.SigmaModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.survey.data.SurveyModuleConfiguration;
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences;

public final class AppModule_ProvideSigmaPreferencesFactory implements Factory<SigmaModulePreferences<SurveyModuleConfiguration>> {
  private final AppModule module;

  private final Provider<SurveyPreferences> preferencesProvider;

  public AppModule_ProvideSigmaPreferencesFactory(AppModule module,
      Provider<SurveyPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SigmaModulePreferences<SurveyModuleConfiguration> get() {
    // Resolves SurveyPreferences on each call and passes it straight to the module.
    return provideSigmaPreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSigmaPreferencesFactory create(AppModule module,
      Provider<SurveyPreferences> preferencesProvider) {
    return new AppModule_ProvideSigmaPreferencesFactory(module, preferencesProvider);
  }

  public static SigmaModulePreferences<SurveyModuleConfiguration> provideSigmaPreferences(
      AppModule instance, SurveyPreferences preferences) {
    // Callable without a factory instance. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSigmaPreferences(preferences));
  }
}
