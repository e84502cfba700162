/*
 * Wraps LoginPreferences into a SigmaModulePreferences typed with LoginModuleConfiguration through
 * AppModule; in DaggerLoginComponent the result feeds only the LocaleService provider.
 */
package org.dratalia.mobile.login.di;

import com.altevel.core.data.preferences.SigmaModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dratalia.mobile.login.data.LoginModuleConfiguration;
import org.dratalia.mobile.login.data.preferences.LoginPreferences;

public final class AppModule_ProvideSigmaPreferencesFactory implements
        Factory<SigmaModulePreferences<LoginModuleConfiguration>> {
  private final AppModule module;

  private final Provider<LoginPreferences> preferencesProvider;

  public AppModule_ProvideSigmaPreferencesFactory(AppModule module,
      Provider<LoginPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SigmaModulePreferences<LoginModuleConfiguration> get() {
    // preferencesProvider is read on every get and nothing is kept here; DaggerLoginComponent
    // wraps this factory in DoubleCheck, so the module's result is kept after the first successful
    // call.
    return provideSigmaPreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSigmaPreferencesFactory create(AppModule module,
      Provider<LoginPreferences> preferencesProvider) {
    return new AppModule_ProvideSigmaPreferencesFactory(module, preferencesProvider);
  }

  public static SigmaModulePreferences<LoginModuleConfiguration> provideSigmaPreferences(
      AppModule instance, LoginPreferences preferences) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSigmaPreferences(preferences));
  }
}
