/*
 * Derives the home module's SigmaModulePreferences, typed with HomeModuleConfiguration, from
 * HomePreferences. get() takes a HomePreferences from its provider and hands it to
 * AppModule.provideSigmaPreferences, and checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package org.dratalia.mobile.home.di;

import com.altevel.core.data.preferences.SigmaModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.home.data.HomeModuleConfiguration;
import org.dratalia.mobile.home.data.preferences.HomePreferences;

public final class AppModule_ProvideSigmaPreferencesFactory implements Factory<SigmaModulePreferences<HomeModuleConfiguration>> {
  private final AppModule module;

  private final Provider<HomePreferences> preferencesProvider;

  public AppModule_ProvideSigmaPreferencesFactory(AppModule module,
      Provider<HomePreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SigmaModulePreferences<HomeModuleConfiguration> get() {
    // The HomePreferences provider is asked on every call. In DaggerHomeComponent that provider is
    // unscoped while this factory is wrapped in DoubleCheck, so only the first request per
    // component reaches here.
    return provideSigmaPreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSigmaPreferencesFactory create(AppModule module,
      Provider<HomePreferences> preferencesProvider) {
    return new AppModule_ProvideSigmaPreferencesFactory(module, preferencesProvider);
  }

  public static SigmaModulePreferences<HomeModuleConfiguration> provideSigmaPreferences(
      AppModule instance, HomePreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSigmaPreferences(preferences));
  }
}
