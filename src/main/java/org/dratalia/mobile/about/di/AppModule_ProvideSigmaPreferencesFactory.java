/*
 * Provider that turns AboutPreferences into SigmaModulePreferences typed with
 * AboutModuleConfiguration through AppModule.provideSigmaPreferences. Each get() first resolves
 * the AboutPreferences provider and then calls the module; a null return fails through
 * checkNotNullFromProvides. In DaggerAboutComponent the AboutPreferences provider passed in is
 * uncached. This provider itself is wrapped in DoubleCheck, so the module method runs at most once
 * per component.
 */
package org.dratalia.mobile.about.di;

import com.altevel.core.data.preferences.SigmaModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.about.data.AboutModuleConfiguration;
import org.dratalia.mobile.about.data.preferences.AboutPreferences;

public final class AppModule_ProvideSigmaPreferencesFactory implements Factory<SigmaModulePreferences<AboutModuleConfiguration>> {
  private final AppModule module;

  private final Provider<AboutPreferences> preferencesProvider;

  public AppModule_ProvideSigmaPreferencesFactory(AppModule module,
      Provider<AboutPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SigmaModulePreferences<AboutModuleConfiguration> get() {
    return provideSigmaPreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSigmaPreferencesFactory create(AppModule module,
      Provider<AboutPreferences> preferencesProvider) {
    return new AppModule_ProvideSigmaPreferencesFactory(module, preferencesProvider);
  }

  public static SigmaModulePreferences<AboutModuleConfiguration> provideSigmaPreferences(
      AppModule instance, AboutPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSigmaPreferences(preferences));
  }
}
