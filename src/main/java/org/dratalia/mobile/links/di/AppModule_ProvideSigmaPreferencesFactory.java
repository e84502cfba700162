/*
 * Turns LinksPreferences into a SigmaModulePreferences<LinksModuleConfiguration> by passing the
 * object fetched from preferencesProvider to AppModule.provideSigmaPreferences.
 * DaggerLinksComponent wraps this factory in DoubleCheck, so the preferences provider is consulted
 * once per component and the LocaleService factory receives the same shared object.
 */
package org.dratalia.mobile.links.di;

import com.altevel.core.data.preferences.SigmaModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.links.data.LinksModuleConfiguration;
import org.dratalia.mobile.links.data.preferences.LinksPreferences;

public final class AppModule_ProvideSigmaPreferencesFactory implements Factory<SigmaModulePreferences<LinksModuleConfiguration>> {
  private final AppModule module;

  private final Provider<LinksPreferences> preferencesProvider;

  public AppModule_ProvideSigmaPreferencesFactory(AppModule module,
      Provider<LinksPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SigmaModulePreferences<LinksModuleConfiguration> get() {
    // Without a wrapper, each call fetches a new LinksPreferences before delegating.
    return provideSigmaPreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSigmaPreferencesFactory create(AppModule module,
      Provider<LinksPreferences> preferencesProvider) {
    return new AppModule_ProvideSigmaPreferencesFactory(module, preferencesProvider);
  }

  public static SigmaModulePreferences<LinksModuleConfiguration> provideSigmaPreferences(
      AppModule instance, LinksPreferences preferences) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSigmaPreferences(preferences));
  }
}
